/*
 * Immutable snapshot of player status, position, duration, buffering, tracks and source-error
 * flag, defaulting to an idle, empty player.
 */
package com.evtetra.integratedexperience.video.common.player.data

import androidx.media3.common.Tracks

data class ExoPlayerState(
    val isPlaying:  Boolean = false,
    val playbackState: Int = 1, // Default to IDLE
    val bufferedPercentage: Int = 0,
    val totalDuration: Long = 0,
    val currentVideoTime: Float = 0f,
    val tracks: Tracks? = null,
    val hasSourceError: Boolean = false
)
