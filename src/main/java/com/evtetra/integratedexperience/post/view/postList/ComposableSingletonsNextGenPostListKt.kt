/*
 * Caches the item content of the next-gen post list: a skeleton row and a card row that receives a
 * post and a nullable ExoPlayer. Both are created once through composableLambdaInstance under
 * fixed keys and reused across compositions, which fits lazy-list items that are recomposed often.
 */
package com.evtetra.integratedexperience.post.view.postList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.media3.exoplayer.ExoPlayer
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.post.view.PostCard
import com.evtetra.integratedexperience.post.view.PostCardSkeleton

/** Cached composable lambdas of the next-gen post list, each under a fixed key. */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsNextGenPostListKt {
    internal val `lambda$_1777470830`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1777470830,
            false,
            @Composable fun LazyItemScope.() {
                // Has no input, so every skeleton row shares this one instance.
                PostCardSkeleton()
            },
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * The ExoPlayer argument is nullable, so callers can invoke the row even when no player is
     * available.
     */
    internal val `lambda$_1506822380`: @Composable LazyItemScope.(Post, ExoPlayer?) -> Unit =
        composableLambdaInstance(
            -1506822380,
            false,
            @Composable fun LazyItemScope.(post: Post, player: ExoPlayer?) {
                // The card is built the same way as in the other lists: the post is passed in, and
                // each callback and slot gets an empty lambda.
                PostCard(
                    post = post,
                    onClick = {},
                    content = {},
                    actionBar = {},
                    onAction = {},
                )
            },
        ) as @Composable LazyItemScope.(Post, ExoPlayer?) -> Unit
}
