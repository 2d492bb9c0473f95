/*
 * Holds one fixed composable lambda that draws the live stream empty state in its error form, with
 * callbacks that do nothing.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.runtime.Composable

@Suppress("TooManyFunctions")
internal object LiveStreamEmptyStateSingletons {
    val lambda1391641417: @Composable () -> Unit = @Composable {
        LiveStreamEmptyState(
            onNavigateUpClick = {},
            onRetry = {},
            hasError = true
        )
    }
}
