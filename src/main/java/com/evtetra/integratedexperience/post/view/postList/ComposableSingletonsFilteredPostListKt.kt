/*
 * Caches the item content of the filtered post list: a no-posts message, a loading skeleton and a
 * card built for each post. Each lambda is created once through composableLambdaInstance under a
 * fixed key and reused across compositions. The LazyItemScope receiver limits them to items of a
 * lazy list.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.PostCardSkeleton

/** Cached composable lambdas of the filtered post list, each under a fixed key. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsFilteredPostListKt {
    internal val `lambda$_1877287246`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1877287246,
            false,
            @Composable fun LazyItemScope.() {
                NoPostsForTagErrorMessage()
            },
        ) as @Composable LazyItemScope.() -> Unit

    internal val `lambda$_1200646346`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1200646346,
            false,
            @Composable fun LazyItemScope.() {
                // Takes no data, so this single instance can serve every placeholder row.
                PostCardSkeleton()
            },
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * The Post arrives as a parameter on each call, so one cached instance renders every card in
     * the list.
     */
    internal val `lambda$_1950785899`: @Composable LazyItemScope.(Post) -> Unit =
        composableLambdaInstance(
            -1950785899,
            false,
            @Composable fun LazyItemScope.(post: Post) {
                // Only the post changes from row to row, and every callback and slot receives an
                // empty lambda.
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
