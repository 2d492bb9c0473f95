package com.evtetra.integratedexperience.post.view

import androidx.compose.runtime.Composable
import com.evtetra.integratedexperience.core.models.post.previewPosts

object ComposableSingletonsPostHeaderKt {

    /**
     * first() throws if previewPosts is empty; a null category passes null through to PostHeader.
     */
    internal val postHeaderPreview: @Composable () -> Unit =
        {
            val post = previewPosts.first()

            PostHeader(
                authorUi = post.author,
                publishedDateUi = post.publishedAt,
                category = post.category?.name,
            )
        }
}
