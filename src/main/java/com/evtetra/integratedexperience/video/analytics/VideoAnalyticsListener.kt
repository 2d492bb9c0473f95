/*
 * Turns ExoPlayer analytics callbacks into VideoEvent reports: Load, Play, Resume, Pause, Error,
 * Completion and Terminate. Three flags carry state between callbacks. isSeeking is set by a seek
 * discontinuity and mutes the pause and play around that seek. playbackFinished makes the first
 * play after an end count as Play rather than Resume, and initialPlayDispatched separates the
 * first Play from later Resumes. A fourth flag limits the Load event to one per listener.
 * onTerminate is not a player callback and sends its event only when the owner calls it.
 */
package com.evtetra.integratedexperience.video.analytics

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.integration.analytics.VideoEvent.VideoStatus
import java.io.IOException

internal class VideoAnalyticsListener(
        private val playbackStatsListener: PlaybackStatsListener,
        private val onSendAnalytics: (event: VideoEvent) -> Unit,
        private val exoPlayer: ExoPlayer,
) : AnalyticsListener {

    private var isSeeking = false
    private var playbackFinished = false
    private var initialPlayDispatched = false
    private var loadEventDispatched = false

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        // A pause is reported only outside a seek and before the end, so reaching STATE_ENDED
        // sends a completion without an extra pause.
        if (!isSeeking && !isPlaying && exoPlayer.playbackState != Player.STATE_ENDED) {
            onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Pause, playbackStatsListener))
        } else if (isPlaying) {
            // While seeking, the resumed play is silent unless playback had finished, so replaying
            // from the end after a seek still reports Play.
            if (!isSeeking || playbackFinished) {
                val status = if (initialPlayDispatched && !playbackFinished) VideoStatus.Resume else VideoStatus.Play
                onSendAnalytics(exoPlayer.createVideoEvent(status, playbackStatsListener))
            }
            initialPlayDispatched = true
            playbackFinished = false
        }
        // This matches isSeeking && !isPlaying: the seek flag survives the pause a seek causes and
        // is cleared by the next play.
        isSeeking = if (isSeeking && !isPlaying) true else false
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Error, playbackStatsListener))
    }

    override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
    ) {
        // Load failures always report position 0, whatever the player holds.
        onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Error, playbackStatsListener, currentMediaPosition = 0))
    }

    override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        if (state == Player.STATE_ENDED) {
            onSendAnalytics(createVideoCompleteEvent())
            // Setting this flag lets the next play count as a fresh Play, even when a seek back to
            // the start triggers it.
            playbackFinished = true
        }
    }

    fun onTerminate() {
        onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Terminate, playbackStatsListener))
    }

    private fun createVideoCompleteEvent(): VideoEvent {
        // The position is the full duration truncated to whole seconds, so 95400 ms gives 95.
        return exoPlayer.createVideoEvent(
                status = VideoStatus.Completion,
                playbackStatsListener = playbackStatsListener,
                currentMediaPosition = exoPlayer.duration / 1000 //in seconds
        )
    }

    override fun onLoadStarted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
    ) {
        // Only the first load start in this listener's life produces a Load event, and later
        // segment or item loads are ignored.
        if (!loadEventDispatched) {
            onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Load, playbackStatsListener, currentMediaPosition = 0))
            loadEventDispatched = true
        }
    }

    override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
    ) {
        // Only seek discontinuities set the flag, and onIsPlayingChanged clears it once playback
        // resumes.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            isSeeking = true
        }
        // Moving automatically to the next item counts as completing the previous one. The player
        // already holds the next item, so the finished one's length is where it stopped.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            // An old position of 95400 ms gives 95 s, which is used as both position and length
            // with percent 100.
            val finishedSec = oldPosition.positionMs / 1000
            onSendAnalytics(createVideoCompleteEvent().copy(videoPositionSec = finishedSec, videoLengthSec = finishedSec, videoPercent = 100))
        }
    }
}
