/*
 * Supplies a PostHeader preview built from the first sample post, using its category name as the
 * handle.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.post.previewPosts

object ComposableSingletonsPostHeaderKt {

    /**
     * first() throws if previewPosts is empty, and a post without a category yields a null handle.
     */
    internal val postHeaderPreview: @Composable () -> Unit =
        {
            val post = previewPosts.first()

            PostHeader(
                author = post.author,
                publishedAt = post.publishedAt,
                handle = post.category?.name,
            )
        }
}
