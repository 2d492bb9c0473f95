/*
 * Holds the post details screen's flags for loading, error, image carousel position and
 * picture-in-picture reopening, with defaults for a fresh screen.
 */
package com.evtetra.integratedexperience.post.view.postDetails

data class PostDetailsUiState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val currentUserId: String = "",
    val isImageCarouselOpen: Boolean = false,
    val imageCarouselInitialIndex: Int = 0,
    val shouldReopenPip: Boolean = false,
)
