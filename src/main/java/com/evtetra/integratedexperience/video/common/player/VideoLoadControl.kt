package com.evtetra.integratedexperience.video.common.player

import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.common.util.Util

/**
 * Load policy with a fixed buffer target; playback may begin with any amount buffered.
 */
class VideoLoadControl: LoadControl {

    private val targetBufferBytes: Int = 20 * 1024 * 1024 // 20 MB buffer

    override fun onPrepared() {
    }

    override fun retainBackBufferFromKeyframe(): Boolean {
        return true
    }

    override fun getAllocator(): Allocator {
        // Allocation happens in 65536-byte (64 KiB) segments.
        return DefaultAllocator(true, 65536)
    }

    override fun getBackBufferDurationUs(): Long {
        // The product is computed as a Long: 20,971,520 × 1,000,000 = 20,971,520,000,000, which
        // would overflow an Int.
        return Util.msToUs(targetBufferBytes * 1000000L)
    }

    override fun onTracksSelected(
        renderers: Array<out Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<out ExoTrackSelection?>,
    ) {
    }

    override fun onStopped(playerId: PlayerId) {
    }

    override fun shouldStartPlayback(
        bufferedDurationUs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
        targetLiveOffsetUs: Long,
    ): Boolean {
        // Playback starts immediately, even while rebuffering or with nothing buffered.
        return true
    }

    override fun shouldContinueLoading(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        playbackSpeed: Float,
    ): Boolean {
        // Loading stops once the buffered duration reaches the back-buffer duration and resumes as
        // playback drains it.
        return bufferedDurationUs < getBackBufferDurationUs()
    }

    override fun onReleased(playerId: PlayerId) {
    }
}
