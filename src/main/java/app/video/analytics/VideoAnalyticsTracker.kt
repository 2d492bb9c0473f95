/*
 * Turns player positions into video-interaction analytics events and hands each finished model to
 * the event handler. Callers first store the media and page name with setProductMedia and the
 * length with setVideoDuration. Every track method then builds an event info from that shared
 * state and the given position, and sendVideoEvent copies it into a link-click builder. Positions
 * and durations arrive in milliseconds and are reported as whole seconds and truncated
 * percentages. lastMilestone carries over between calls, so a quarter mark is not reported twice
 * in a row.
 */
package app.video.analytics

import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.common.di.ScreenScope
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout8.CheckoutPathManager
import app.product.media.ProductMediaData
import javax.inject.Provider
import java.util.Locale

@ScreenScope
class VideoAnalyticsTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
) {
    /**
     * Last percentage reported by trackProgressMilestone, starting at 0. Only the most recent
     * value is kept, so coming back to 25 after 50 reports 25 again.
     */
    private var lastMilestone: Int = 0
    /**
     * Stays 0 until setVideoDuration is called, which makes every percentage 0 and stops milestone
     * events.
     */
    private var durationMillis: Long = 0
    /**
     * Must be set through setProductMedia before any track call, since buildEventInfo reads it and
     * an unset lateinit property throws.
     */
    private lateinit var productMediaData: ProductMediaData
    private var pageName: String = ""

    private fun sendVideoEvent(info: PreRecordedVideoEventInfoModel) {
        // Takes a builder from the provider for each event, fills the fixed video fields, and
        // lowercases category, title and media id; a null category becomes an empty string.
        val builder = linkClickAnalyticsModelBuilderProvider
            .get()
            .setLinkCategory(checkoutMetricsDispatcher.checkoutPath.categoryId)
            .setLinkName(info.linkName)
            .setLinkType("video interaction")
            /* video events */
            .setVideoCategory(info.category?.lowercase() ?: "")
            .setVideoDuration(info.maxVideoDuration)
            .setVideoUrl(info.videoUrl)
            .setVideoTitle(info.videoTitle.lowercase())
            .setVideoRunningLocation("onpage")
            .setAutoPlay("no")
            .setMediaId(info.mediaId.lowercase())
            .setEvent(info.eventName)
            .setPageName(info.pageName)
            .setPageNumber(128)
        // Start events carry no percentage or watch time; every other link name adds both.
        if (info.linkName != VIDEO_START) {
            builder.setVideoPercent(info.videoProgressPercent)
                   .setWatchTime(info.watchTime)
        }
        val model = builder.build()
        analyticsCommon.handle(model)
    }

    private fun percentProgress(positionMillis: Long): Int {
        // Guards the division when no duration is known; the result is then 0 for any position.
        if (durationMillis.toInt() == 0) {
            return 0
        }
        // Truncates toward zero: 15,700 ms of 60,000 ms is 26.16, reported as 26.
        return ((positionMillis.toDouble() / durationMillis.toDouble()) * 100).toInt()
    }

    private fun buildEventInfo(
        linkName: String,
        watchTime: String,
        videoProgressPercent: String,
        eventName: String,
    ): PreRecordedVideoEventInfoModel {

        // Uses only the first video and, below, its first encoding; first() throws if either list
        // is empty.
        val mediaItem = productMediaData.video.first()
        // A missing title, id or type becomes an empty string.
        val videoName = mediaItem.title ?: ""
        val mediaItemId = mediaItem.mediaID ?: ""
        val videoCategory = mediaItem.type ?: ""
        val videoUrl = productMediaData.video.first().encoding.first().url
        // The duration goes out in whole seconds, so 90,500 ms becomes "90", and the page name
        // goes out in lowercase.
        return PreRecordedVideoEventInfoModel(
            linkName = linkName,
            watchTime = watchTime,
            videoProgressPercent = videoProgressPercent,
            maxVideoDuration = secondsFromMillis(durationMillis).toString(),
            videoUrl = videoUrl,
            mediaId = mediaItemId,
            videoTitle = videoName,
            eventName = eventName,
            pageName = pageName.lowercase(Locale.ROOT),
            category = videoCategory,
        )
    }

    private fun secondsFromMillis(millis: Long): Int {
        // Integer division drops the remainder, so 999 ms is 0 seconds and 1,500 ms is 1.
        return (millis / 1000L).toInt()
    }

    fun setVideoDuration(durationMillis: Long) {
        this.durationMillis = durationMillis
    }

    fun trackVideoProgress() {
        // Reports the whole duration as watch time with a bare "100", with no percent sign,
        // whatever the current position.
        sendVideoEvent(
            buildEventInfo(
                linkName = VIDEO_PROGRESS,
                watchTime = secondsFromMillis(durationMillis).toString(),
                videoProgressPercent = "100",
                eventName = VIDEO_PROGRESS_EVENT,
            )
        )
    }

    fun setProductMedia(productMediaData: ProductMediaData, pageName: String) {
        this.productMediaData = productMediaData
        this.pageName = pageName
    }

    fun trackFullScreen(positionMillis: Long) {
        // Here and in the other position-based methods the percentage is formatted with a sign,
        // e.g. "25%".
        sendVideoEvent(
            buildEventInfo(
                linkName = VIDEO_FULL_SCREEN,
                watchTime = secondsFromMillis(positionMillis).toString(),
                videoProgressPercent =
                String.format("%s%%", percentProgress(positionMillis)),
                eventName = VIDEO_FULL_SCREEN_EVENT,
            )
        )
    }

    fun trackVideoPause(positionMillis: Long) {
        sendVideoEvent(
            buildEventInfo(
                linkName = VIDEO_PAUSE,
                watchTime = secondsFromMillis(positionMillis).toString(),
                videoProgressPercent =
                String.format("%s%%", percentProgress(positionMillis)),
                eventName = VIDEO_PAUSE_EVENT,
            )
        )
    }

    fun trackProgressMilestone(positionMillis: Long) {
        val progressThresholds = listOf(25, 50, 75)
        val timeInSeconds = secondsFromMillis(positionMillis)
        // Only a positive duration lets an event through; with a duration of 0 nothing is sent,
        // whatever the position.
        if (timeInSeconds > 0 || 0 < durationMillis) {
            if (0 < durationMillis) {
                val progress = percentProgress(positionMillis)
                // Sends only when the truncated percentage is exactly 25, 50 or 75 and differs
                // from the last one sent. At a duration of 60,000 ms, 15,000 ms gives 25 and
                // fires, while a later tick at 15,400 ms also gives 25 and is dropped.
                if (lastMilestone == progress || !progressThresholds.contains(progress)) {
                    return
                }
                // Recorded before sending, so the next tick in the same percentage is skipped.
                lastMilestone = progress
                sendVideoEvent(
                    buildEventInfo(
                        linkName = VIDEO_PROGRESS,
                        watchTime = secondsFromMillis(positionMillis).toString(),
                        videoProgressPercent =
                        String.format("%s%%", progress),
                        eventName = VIDEO_PROGRESS_EVENT,
                    )
                )
            }
        }
    }

    fun trackVideoSeek(positionMillis: Long) {
        sendVideoEvent(
            buildEventInfo(
                linkName = VIDEO_SEEK,
                watchTime = secondsFromMillis(positionMillis).toString(),
                videoProgressPercent =
                String.format("%s%%", percentProgress(positionMillis)),
                eventName = VIDEO_SEEK_EVENT,
            )
        )
    }

    fun trackVideoStartOrResume(positionMillis: Long) {
        val (linkName, eventName) =
            if (secondsFromMillis(positionMillis) == 0) {
                Pair(VIDEO_START, VIDEO_START_EVENT)
            } else {
                Pair(VIDEO_RESUME, VIDEO_RESUME_EVENT)
            }
        sendVideoEvent(
            buildEventInfo(
                linkName = linkName,
                eventName = eventName,
                watchTime = secondsFromMillis(positionMillis).toString(),
                videoProgressPercent =
                String.format("%s%%", percentProgress(positionMillis)),
            )
        )
    }

    /**
     * Each link name pairs with an event name. sendVideoEvent compares the link name and only
     * passes the event name through.
     */
    companion object {
        private const val VIDEO_START = "video start"
        private const val VIDEO_START_EVENT = "videoStart"
        private const val VIDEO_PROGRESS = "video progress"
        private const val VIDEO_PROGRESS_EVENT = "videoProgress"
        private const val VIDEO_PAUSE = "video pause"
        private const val VIDEO_PAUSE_EVENT = "videoPause"
        private const val VIDEO_RESUME = "video resume"
        private const val VIDEO_RESUME_EVENT = "videoResume"
        private const val VIDEO_SEEK = "video seek"
        private const val VIDEO_SEEK_EVENT = "videoSeek"
        private const val VIDEO_FULL_SCREEN = "full_screen"
        private const val VIDEO_FULL_SCREEN_EVENT = "fullScreen"
    }
}
