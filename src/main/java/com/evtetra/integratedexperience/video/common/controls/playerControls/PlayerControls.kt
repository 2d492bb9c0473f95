/*
 * Draws video player overlay controls in Compose: a centered row of rewind, play/pause and forward
 * buttons, and a bottom row with a progress bar and a fullscreen button. Each button only forwards
 * its click to a caller-supplied callback, and all playback values arrive as parameters, so the
 * caller owns player state. The center row keeps one remembered flag that stays false until
 * playbackState first equals 3 or 4; until then the row is laid out but drawn fully transparent.
 * Both rows fade through AnimatedVisibility, and the bottom row also slides horizontally.
 */
package com.evtetra.integratedexperience.video.common.controls.playerControls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.controls.progressBar.VideoProgressBar

@Composable
fun IECenterControls(
    modifier: Modifier = Modifier,
    controlsVisible: Boolean,
    isPlaying: Boolean,
    playbackState: Int,
    onRewindClick: () -> Unit,
    onPauseToggle: () -> Unit,
    onForwardClick: () -> Unit,
) {
    // Only ever set to true, by the effect below, and never reset while this composable stays in
    // composition. Once state 3 or 4 has been seen, later state values cannot hide the row again.
    var controlsShownOnce by remember { mutableStateOf(false) }

    // Equivalent to !controlsShownOnce || controlsVisible. Before state 3 or 4 this is true even
    // when controlsVisible is false, so the row stays composed. After that, visibility follows
    // controlsVisible, and each change fades.
    AnimatedVisibility(
        modifier = modifier,
        visible = !(controlsShownOnce && !controlsVisible),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Alpha 0 keeps the row invisible while it still takes up layout space. For example, with
        // the flag false and controlsVisible true, visible is true and hide is also true, so
        // nothing is drawn. After state 3, the same inputs give hide false and the buttons appear.
        Row(
            modifier =
                Modifier.hideControlsWhen(
                    hideControls = !controlsShownOnce || !controlsVisible,
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            RewindButton(onClick = onRewindClick)
            PlaybackButton(isPlaying = isPlaying, playbackState = playbackState, onClick = onPauseToggle)
            ForwardButton(onClick = onForwardClick)
        }
    }

    // Keyed on playbackState, so the check reruns whenever the state value changes, not on every
    // recomposition.
    LaunchedEffect(playbackState) {
        // Playback states 3 and 4 mark the controls as shown once.
        if (playbackState == 3 || playbackState == 4) {
            controlsShownOnce = true
        }
    }
}

@Composable
fun IEBottomControls(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMs: Long,
    progress: Float,
    index: Int,
    onSeeking: (Boolean) -> Unit,
    onSeekChanged: (Float) -> Unit,
    onMaximizeClick: () -> Unit,
) {
    // The minimum height keeps the box's footprint when AnimatedVisibility removes the inner row.
    Box(
        modifier = modifier.heightIn(min = Size.PlayerBottomControls.height),
    ) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The slide offset equals the row's full width, so the row enters from and leaves
            // toward the right edge while the parent fades it.
            Row(
                modifier =
                    Modifier
                        .padding(horizontal = Spacing.small)
                        .padding(bottom = Spacing.medium)
                        .animateEnterExit(
                            enter = slideInHorizontally { it },
                            exit = slideOutHorizontally { it },
                        ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the bar all the width left after the maximize button is
                // measured. index is passed through unchanged as the bar's state.
                VideoProgressBar(
                    duration = durationMs,
                    currentTime = progress,
                    modifier = Modifier.weight(1f),
                    state = index,
                    onSeeking = onSeeking,
                    onSeekChanged = onSeekChanged,
                )
                MaximizeButton(onClick = onMaximizeClick)
            }
        }
    }
}

/**
 * Only raises onClick. How far playback moves is decided entirely by the caller's callback.
 */
@Composable
private fun RewindButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = modifier.size(Spacing.xxlarge),
) {
    Icon(
        imageVector = Icons.Filled.Replay10,
        contentDescription = stringResource(R.string.replay_10_seconds),
        modifier = Modifier.fillMaxSize(),
        tint = IntegratedExperienceTheme.colorScheme.onPrimary,
    )
}

@Composable
private fun PlaybackButton(
    isPlaying: Boolean,
    playbackState: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = modifier.size(Spacing.xxlarge),
) {
    // Checked in order: playing shows Pause whatever the state. Not playing with state 11 shows
    // HourglassEmpty. Anything else, such as not playing in state 3, shows PlayArrow. The tint is
    // fixed white rather than taken from the theme like the other buttons.
    Icon(
        imageVector =
            when {
                isPlaying -> Icons.Filled.Pause
                !isPlaying && playbackState == 11 -> Icons.Filled.HourglassEmpty
                else -> Icons.Filled.PlayArrow
            },
        contentDescription = stringResource(id = R.string.play_or_pause),
        modifier = Modifier.fillMaxSize(),
        tint = Color.White,
    )
}

/**
 * Same shape as RewindButton with the forward icon, and it likewise only raises its callback.
 */
@Composable
private fun ForwardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = IconButton(
    onClick = onClick,
    modifier = modifier.size(Spacing.xxlarge),
) {
    Icon(
        imageVector = Icons.Filled.Forward10,
        contentDescription = stringResource(R.string.forward_10_seconds),
        modifier = Modifier.fillMaxSize(),
        tint = IntegratedExperienceTheme.colorScheme.onPrimary,
    )
}

/**
 * Only the width is constrained here, so the height comes from IconButton's own sizing. The button
 * sits after the weighted progress bar at the row's end.
 */
@Composable
private fun MaximizeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.width(Spacing.large),
    ) {
        Icon(
            imageVector = Icons.Filled.Fullscreen,
            contentDescription = stringResource(R.string.maximize),
            tint = IntegratedExperienceTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * alpha(0f) stops drawing but leaves size, position and touch handling unchanged. With false, the
 * modifier chain is returned as it is.
 */
private fun Modifier.hideControlsWhen(hideControls: Boolean): Modifier =
    if (hideControls) {
        this.alpha(0f)
    } else {
        this
    }

/**
 * Previews the bottom row already visible, with progress 0.5f against a 42000 ms duration.
 */
@Preview(name = "Bottom controls")
@Composable
private fun BottomControlsPreview() {
    IntegratedExperienceTheme {
        IEBottomControls(
            modifier = Modifier.background(Color.Black),
            durationMs = 42000L,
            progress = 0.5f,
            onSeeking = {},
            onSeekChanged = {},
            onMaximizeClick = {},
            index = 0,
            visible = true,
        )
    }
}

/**
 * playbackState 3 lets the effect set the flag, so after the first effect pass the preview shows
 * the buttons. The middle button shows PlayArrow because isPlaying is false.
 */
@Preview(name = "Center controls")
@Composable
private fun CenterControlsPreview() {
    IntegratedExperienceTheme {
        IECenterControls(
            modifier = Modifier.background(Color.Black),
            onRewindClick = {},
            onPauseToggle = {},
            onForwardClick = {},
            isPlaying = false,
            playbackState = 3,
            controlsVisible = true,
        )
    }
}
