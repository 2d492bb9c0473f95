/*
 * Builds the VideoEvent snapshots that the analytics classes send, filling them from the player's
 * current state and from PlaybackStatsListener totals. Millisecond times become whole seconds by
 * truncation. When the duration is unknown (C.TIME_UNSET), the event reports zero length and zero
 * percent instead of a computed value.
 */
package com.evtetra.integratedexperience.video.analytics

import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.integration.analytics.VideoEvent.VideoRunningLocation
import com.evtetra.integratedexperience.integration.analytics.VideoEvent.VideoStatus
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * currentMediaPosition defaults to the live position in seconds, and callers override it for load,
 * error and completion events. Audio is reported as muted only when the volume is exactly 0f.
 */
fun ExoPlayer.createVideoEvent(
    status: VideoStatus,
    playbackStatsListener: PlaybackStatsListener,
    currentMediaPosition: Long = currentPosition.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds,
) = VideoEvent(
    "Fill before dispatching",
    null,
    null,
    page = Page.WatchPostVideo,
    null,
    bitrate = videoFormat?.bitrate ?: 0,
    isAudioMuted = volume == 0f,
    isAutoplayEnabled = true,
    status = status,
    videoTitle = "",
    videoPositionSec = currentMediaPosition,
    watchTimeSec = playbackStatsListener.playbackStats?.totalPlayTimeMs?.toDuration(
        DurationUnit.MILLISECONDS
    )?.inWholeSeconds ?: 0L,
    videoLengthSec = if (duration == C.TIME_UNSET) 0L else duration.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds,
    videoPercent = if (duration == C.TIME_UNSET) 0L else videoPercent,
    videoRunningLocation = VideoRunningLocation.FullScreen
)

/**
 * The percent is truncated, not rounded: 30000 ms of 120000 ms gives 25, while 29999 ms gives 24.
 */
val ExoPlayer.videoPercent: Long
    get() {
        val currentPositionFloat = this.currentPosition.toFloat()
        val durationFloat = this.duration.toFloat()
        return ((currentPositionFloat / durationFloat) * 100).toLong()
    }
