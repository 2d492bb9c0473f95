/*
 * Immutable carousel screen state; every field has a default, so PostCarouselUIState() builds a
 * starting state and updates go through copy.
 */
package com.evtetra.integratedexperience.post.view.carousel

import com.evtetra.integratedexperience.core.models.post.Post

data class PostCarouselUIState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val currentUserId: String = "",
    val isImageCarouselOpen: Boolean = false,
    val imageCarouselInitialIndex: Int = 0,
    val shouldReopenPip: Boolean = false,
    val posts: List<Post> = emptyList(),
)
