/*
 * Holds one assistant answer: the query, optional text and session id, matching posts and
 * products, and an error flag, with empty lists by default.
 */
package com.evtetra.integratedexperience.core.models.assistant

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.products.Product
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AssistantQueryResult(
    val query: String,
    val text: String? = null,
    val sessionId: String? = null,
    val posts : ImmutableList<Post> = persistentListOf(),
    val products : ImmutableList<Product> = persistentListOf(),
    val hasError: Boolean = false
) {
    /**
     * Computed on first access and then cached; for example, with empty posts and one product it
     * is true.
     */
    val hasNonTextResults by lazy { posts.isNotEmpty() || products.isNotEmpty() }
}
