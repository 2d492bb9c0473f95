/*
 * Caches the item content of the plain post list: a loading skeleton with no input and a card that
 * takes one Post. Each is built once by composableLambdaInstance under a fixed key and kept in
 * this object, so recomposing the list reuses the same instances.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.PostCardSkeleton

/** Cached composable lambdas of the post list, each under a fixed key. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsPostListKt {
    internal val `lambda$140097575`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            140097575,
            false,
            @Composable fun LazyItemScope.() {
                // Has no input, so identical placeholder rows can share this instance.
                PostCardSkeleton()
            },
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Per-row content whose only input is the Post, so one instance serves every row.
     */
    internal val `lambda$1494412422`: @Composable LazyItemScope.(Post) -> Unit =
        composableLambdaInstance(
            1494412422,
            false,
            @Composable fun LazyItemScope.(post: Post) {
                PostCard(
                    post = post,
                    onClick = {},
                    content = {},
                    actionBar = {},
                    onAction = {},
                )
            },
        ) as @Composable LazyItemScope.(Post) -> Unit
}
