/*
 * Sends Progress events at 25, 50, 75 and 100 percent of the current item, each at most once per
 * instance. Nothing happens unless dispatchProgressAnalytics is called, so the marks that fire
 * depend on how often the caller invokes it. Each call reads the truncated percent and sends only
 * when it exactly equals a remaining mark, then removes that mark.
 */
package com.evtetra.integratedexperience.video.analytics

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.VideoEvent.VideoStatus

class VideoProgressAnalyticsDispatcher(
        private val onSendAnalytics: (event: AnalyticsEvent) -> Unit,
        private val playbackStatsListener: PlaybackStatsListener,
        private val exoPlayer: ExoPlayer,
) {
    /**
     * Marks are removed as they fire and never refilled, so a replay on the same instance sends no
     * more progress events.
     */
    private val progressPercentages = mutableListOf<Long>(25, 50, 75, 100)

    private fun dispatchProgressEvent() {
        onSendAnalytics(exoPlayer.createVideoEvent(VideoStatus.Progress, playbackStatsListener))
    }

    fun dispatchProgressAnalytics() {
        if (progressPercentages.isNotEmpty()) {
            exoPlayer.videoPercent.also { progressPercentage ->
                if (progressPercentages.contains(progressPercentage)) {
                    dispatchProgressEvent()
                    progressPercentages.remove(progressPercentage)
                }
            }
        }
    }
}
