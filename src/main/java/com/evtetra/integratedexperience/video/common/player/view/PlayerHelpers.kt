/*
 * Composable side-effect helpers that tie the video player's view model and progress analytics to
 * composition. Each wraps its work in a LaunchedEffect keyed on one or more values, so the body
 * restarts only when a key changes and is cancelled when the caller leaves composition.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.video.analytics.VideoProgressAnalyticsDispatcher
import com.evtetra.integratedexperience.video.common.player.data.ExoPlayerState
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerUiState
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import com.evtetra.nextGen.recommendation.models.EventHubEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Hook: Assigns the analytics and event hub callbacks.
 **/
@Composable
internal fun AssignAnalytics(
    videoPlayerViewModel: VideoPlayerViewModel,
    onSendAnalytics: (event: AnalyticsEvent) -> Unit,
    onSendEventHubEvent: ((EventHubEvent<*>) -> Unit)? = null,
) {
    // The null key never changes, so the callbacks are assigned once per entry into composition;
    // new lambdas passed on later recompositions are not picked up.
    LaunchedEffect(null) {
        videoPlayerViewModel.analyticsCallback = onSendAnalytics
        videoPlayerViewModel.sendEventHubEvent = onSendEventHubEvent
    }
}

@Composable
internal fun AutoHideControls(
    videoPlayerViewModel: VideoPlayerViewModel,
    videoPlayerState: VideoPlayerUiState
) {
    // Keyed on visibility, so each fresh show starts a new 3-second timer, and a change before it
    // elapses cancels the pending toggle.
    LaunchedEffect(videoPlayerState.shouldShowControls) {
        if (videoPlayerState.shouldShowControls) {
            delay(3.seconds)
            videoPlayerViewModel.toggleControls()
        }
    }
}

@Composable
internal fun SetPictureInPictureState(
    videoPlayerViewModel: VideoPlayerViewModel,
    isInPictureInPictureMode: Boolean
) {
    // Runs on first composition and again on every change of the mode.
    LaunchedEffect(isInPictureInPictureMode) {
        videoPlayerViewModel.setPictureInPicture(isInPictureInPictureMode)
    }
}

@Composable
internal fun EmitPlaybackProgress(
    exoPlayerState: ExoPlayerState,
    isSeeking: Boolean,
    progressAnalyticsDispatcher: VideoProgressAnalyticsDispatcher,
) {
    // Restarts whenever playing or seeking flips; isSeeking inside the body is the value captured
    // for this run.
    LaunchedEffect(exoPlayerState.isPlaying, isSeeking) {
        while (isActive && exoPlayerState.isPlaying && !isSeeking) {
            // Each dispatch runs in a child coroutine, so a slow dispatch does not hold back the
            // roughly 60-per-second tick.
            launch {
                progressAnalyticsDispatcher.dispatchProgressAnalytics()
            }
            delay(16.milliseconds)
        }
        // Reached only when the loop exits without cancellation, such as playback stopping or the
        // effect starting paused; a key change cancels at delay and skips this.
        if (!exoPlayerState.isPlaying && !isSeeking) {
            // Send final progress once playback has stopped.
            progressAnalyticsDispatcher.dispatchProgressAnalytics()
        }
    }
}
