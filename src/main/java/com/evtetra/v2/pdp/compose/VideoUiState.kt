/*
 * Holds UI state for a video: full-screen flag, autoplay flag, saved playback position in
 * milliseconds and mute state.
 */
package com.evtetra.v2.pdp.compose

/**
 * By default the video is muted, not full screen, set to play when ready and starts at position 0.
 */
data class VideoUiState(
    val isFullScreen: Boolean = false,
    val playWhenReady: Boolean = true,
    val lastPositionMs: Long = 0L,
    val isMuted: Boolean = true,
) {
    companion object {
        private val DEFAULT = VideoUiState(
            isFullScreen = false,
            playWhenReady = true,
            lastPositionMs = 0L,
            isMuted = false
        )
    }
}
