/*
 * Media3 load control that limits buffering by memory rather than time. Loading runs while the
 * allocator holds under 20 MB, and playback may start at once. The back buffer keeps the library's
 * default duration. The lifecycle and track callbacks do nothing.
 */
package com.evtetra.integratedexperience.video.common.player

import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.common.util.Util

class VideoLoadControl: LoadControl {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, exactly 320 of the allocator's 65,536-byte segments.
     */
    private val targetBufferBytes: Int = 20 * 1024 * 1024 // 20 MB buffer

    /**
     * Trims its memory on reset and hands out fixed 65,536-byte allocations, so
     * totalBytesAllocated grows in those steps.
     */
    private val allocator = DefaultAllocator(true, 65536)

    override fun onPrepared() {
    }

    override fun retainBackBufferFromKeyframe(): Boolean {
        return true
    }

    override fun getAllocator(): Allocator {
        return allocator
    }

    override fun getBackBufferDurationUs(): Long {
        // The back buffer uses the library's default duration.
        return Util.msToUs(DefaultLoadControl.DEFAULT_BACK_BUFFER_DURATION_MS.toLong())
    }

    override fun onTracksSelected(
        renderers: Array<out Renderer>,
        trackGroups: TrackGroupArray,
        trackSelections: Array<out ExoTrackSelection?>,
    ) {
    }

    override fun onStopped(playerId: PlayerId) {
    }

    /**
     * Playback may start or resume whatever the buffered duration, speed or rebuffering flag.
     */
    override fun shouldStartPlayback(
        bufferedDurationUs: Long,
        playbackSpeed: Float,
        rebuffering: Boolean,
        targetLiveOffsetUs: Long,
    ): Boolean {
        return true
    }

    override fun shouldContinueLoading(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        playbackSpeed: Float,
    ): Boolean {
        // Loading stops once the allocated bytes reach the target buffer size and resumes as
        // playback drains it.
        return allocator.totalBytesAllocated < targetBufferBytes
    }

    override fun onReleased(playerId: PlayerId) {
    }
}
