/*
 * Holds the post shown by a single-post module; null until one is set.
 */
package com.evtetra.integratedexperience.post.view.postModule

import com.evtetra.integratedexperience.core.models.post.Post

data class SinglePostModuleUiState(
    val post: Post? = null
)
