/*
 * Keeps five composable lambdas, each created once as a field of this object and reused on every
 * reference. Three of them draw white icons for rewind, fast-forward and fullscreen, with content
 * descriptions read from the core string resources. The last two draw the center and bottom
 * controls with the same fixed values and empty callbacks used in
 * ComposableSingletonsNextGenPlayerControls. Nothing here holds mutable state, so the order in
 * which the fields are read does not matter.
 */
package com.evtetra.integratedexperience.video.common.controls.playerControls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.core.R

/** Cached composable lambda instances for the player controls. */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsPlayerControls {
    /**
     * Each call pairs an integer key with a body, and the keys in this object are all different
     * from one another.
     */
    internal val lambda_257994715 =
        composableLambdaInstance(
            257994715,
            false,
            @Composable {
                // fillMaxWidth stretches the icon across its slot. The description is resolved
                // during composition, so it follows the current locale.
                Icon(
                    Icons.Filled.FastRewind,
                    stringResource(R.string.rewind),
                    Modifier.fillMaxWidth(),
                    tint = Color.White,
                )
            },
        )

    internal val lambda_1319249811 =
        composableLambdaInstance(
            1319249811,
            false,
            @Composable {
                // This is built the same way as the rewind icon, with only the image and the
                // description string changed.
                Icon(
                    Icons.Filled.FastForward,
                    stringResource(R.string.fast_forward),
                    Modifier.fillMaxWidth(),
                    tint = Color.White,
                )
            },
        )

    internal val lambda_973896854 =
        composableLambdaInstance(
            -973896854,
            false,
            @Composable {
                // No modifier is passed, so unlike the two icons above, this one keeps its default
                // size instead of filling the width.
                Icon(
                    imageVector = Icons.Filled.Fullscreen,
                    contentDescription = stringResource(R.string.toggle_fullscreen),
                    tint = Color.White,
                )
            },
        )

    internal val lambda_619904038 =
        composableLambdaInstance(
            619904038,
            false,
            @Composable {
                // The arguments match the center-controls lambda in the next-gen object, so both
                // render the same playing state.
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

    internal val lambda_77744004 =
        composableLambdaInstance(
            -77744004,
            false,
            @Composable {
                // The callbacks do nothing, so dragging or tapping the bar changes no playback
                // state.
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
