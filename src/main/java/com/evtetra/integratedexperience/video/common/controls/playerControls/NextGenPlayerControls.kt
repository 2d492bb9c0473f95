/*
 * Builds the overlay controls for a video player as two composables: a centred play, pause or
 * replay button, and a bottom row that slides a progress bar in and out. Callers pass the player's
 * state in as plain values and get user actions back through callbacks, so these composables keep
 * only one piece of state of their own. The centre controls stay shown until the player first
 * reports ready or ended, but they are drawn fully transparent until then. After that, they follow
 * controlsVisible.
 */
package com.evtetra.integratedexperience.video.common.controls.playerControls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.media3.common.Player
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.controls.progressBar.NextGenVideoProgressBar

/**
 * Because isPlaying is true here, the preview shows the Pause icon even though the state is ready.
 */
@Composable
private fun CenterControlsPreview() {
    IntegratedExperienceTheme {
        NextGenCenterControls(
            controlsVisible = true,
            isPlaying = true,
            playbackState = Player.STATE_READY,
            onPauseToggle = {},
        )
    }
}

@Composable
private fun BottomControlsPreview() {
    IntegratedExperienceTheme {
        NextGenBottomControls(
            modifier = Modifier.fillMaxWidth(),
            controlsVisible = true,
            duration = 10000L,
            progress = 1 / 4f,
            playbackState = Player.STATE_READY,
            onSeeking = {},
            onSeekChanged = {},
        )
    }
}

@Composable
fun NextGenCenterControls(
    modifier: Modifier = Modifier,
    controlsVisible: Boolean,
    isPlaying: Boolean,
    playbackState: Int,
    onPauseToggle: () -> Unit,
) {
    // Starts false and is set true at most once by the effect below; nothing shown here resets it
    // while this composable stays in composition.
    val controlsShownOnce = remember { mutableStateOf(false) }
    // Before the first ready or ended state, this is true whatever controlsVisible says, so the
    // AnimatedVisibility never runs its exit. For example, with controlsVisible false and the
    // player buffering, it stays visible. Once the flag is set, it simply equals controlsVisible.
    val controlsVisibility = controlsShownOnce.value.not() || controlsVisible

    AnimatedVisibility(
        visible = controlsVisibility,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.hideControlsWhen(controlsShownOnce.value.not() || controlsVisible.not()),
        ) {
            PlaybackButton(
                playing = isPlaying,
                playbackState = playbackState,
                onPauseToggle = onPauseToggle,
            )
        }
    }

    // Keyed on playbackState, so it reruns on every state change. Idle or buffering states leave
    // the flag untouched, and a later ready or ended just writes true again.
    LaunchedEffect(playbackState) {
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
            controlsShownOnce.value = true
        }
    }
}

@Composable
private fun PlaybackButton(
    playing: Boolean,
    playbackState: Int,
    modifier: Modifier = Modifier,
    onPauseToggle: () -> Unit,
) {
    // The click target fills the whole space it is given, not just the icon, and reuses the same
    // label for both play and pause.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClickLabel = stringResource(id = R.string.play_or_pause), onClick = onPauseToggle),
    ) {
        // Order matters here: a playing player always shows pause, whatever its state. Replay is
        // only chosen when not playing and the state is ended.
        Icon(
            imageVector = when {
                playing -> Icons.Filled.Pause
                playbackState == Player.STATE_ENDED -> Icons.Filled.Replay
                else -> Icons.Filled.PlayArrow
            },
            contentDescription = stringResource(id = R.string.play_or_pause),
            modifier = Modifier
                .align(Alignment.Center)
                .size(Spacing.xxlarge),
            tint = Color.White,
        )
    }
}

@Composable
fun NextGenBottomControls(
    modifier: Modifier = Modifier,
    controlsVisible: Boolean,
    duration: Long,
    progress: Float,
    playbackState: Int,
    onSeeking: (Boolean) -> Unit,
    onSeekChanged: (Float) -> Unit,
) {
    Box(modifier = modifier) {
        AnimatedVisibility(
            visible = controlsVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(horizontal = Spacing.small)
                    .padding(bottom = Spacing.medium)
                    .animateEnterExit(
                        enter = slideInHorizontally { width -> width },
                        exit = slideOutHorizontally { width -> width },
                    ),
            ) {
                // The seek callbacks are passed straight through, so any pausing or position
                // update on seek is left to the caller.
                NextGenVideoProgressBar(
                    progressPercent = playbackState,
                    positionMs = progress,
                    onSeeking = onSeeking,
                    onSeekChanged = onSeekChanged,
                    durationMs = duration,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * When hideControls is false, the receiver is returned as is, so no alpha layer is added to the
 * chain.
 */
private fun Modifier.hideControlsWhen(hideControls: Boolean) = if (hideControls) {
    this.alpha(0f)
} else {
    this
}
