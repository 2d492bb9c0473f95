/*
 * Holds two composable lambdas that are built once as fields of this object and reused wherever
 * they are referenced. One draws the center controls in a playing state and the other draws the
 * bottom bar. Both take fixed arguments and empty callbacks, so they show a static state and react
 * to no input.
 */
package com.evtetra.integratedexperience.video.common.controls.playerControls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached composable lambda instances for the next-gen player controls. */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsNextGenPlayerControls {
    /**
     * The first argument is the integer key for this lambda's group in the Compose runtime. The
     * false flag marks the instance as not tracked.
     */
    internal val lambda_565713725 =
        composableLambdaInstance(
            565713725,
            false,
            @Composable {
                IECenterControls(
                    controlsVisible = true,
                    isPlaying = true,
                    playbackState = 0,
                    onRewindClick = {},
                    onPauseToggle = {},
                    onForwardClick = {},
                )
            },
        )

    /**
     * The bottom bar's values are constants, so every use shows the same duration, progress and
     * index.
     */
    internal val lambda_1655108135 =
        composableLambdaInstance(
            1655108135,
            false,
            @Composable {
                IEBottomControls(
                    visible = true,
                    durationMs = 10L,
                    progress = 5f,
                    index = 2,
                    onSeeking = {},
                    onSeekChanged = {},
                    onMaximizeClick = {},
                )
            },
        )
}
