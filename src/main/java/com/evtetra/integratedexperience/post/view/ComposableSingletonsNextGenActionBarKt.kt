/*
 * Holds a single preview lambda that renders NextGenActionBar with zero likes marked as liked,
 * no-op click handlers, every feature check returning false and liking disabled.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.runtime.Composable

object ComposableSingletonsNextGenActionBarKt {

    internal val nextGenActionBarPreview: @Composable () -> Unit = {
        NextGenActionBar(
            likeCount = 0,
            liked = true,
            onLikeButtonClick = { },
            onShareButtonClick = { },
            isFeatureEnabled = { _ -> false },
            isLikeEnabled = false
        )
    }
}
