/*
 * Converts each VideoEvent into an AnalyticsEvent and passes it to the CheckoutEventHandler.
 * buildVideoEventModel fills a fresh AdobeAnalyticsBuilder with fixed link and page fields plus
 * values read from the event, then applyVideoStatus sets the link name and event from the status
 * just before build. Small helpers turn the running location and autoplay flag into strings.
 */
package app.analytics11

import app.analytics.events.AdobeAnalyticsBuilder
import app.analytics.events.AnalyticsEvent
import javax.inject.Provider
import com.evtetra.analytics.CheckoutEventHandler
import com.evtetra.integratedexperience.integration.analytics.VideoEvent

class VideoEventAnalytics(
    private val analyticsCommon: CheckoutEventHandler,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {
    fun track(videoEvent: VideoEvent) {
        analyticsCommon.handle(buildVideoEventModel(videoEvent))
    }

    private fun buildVideoEventModel(event: VideoEvent): AnalyticsEvent {
        return linkClickAnalyticsModelBuilderProvider.get()
                .setLinkCategory("EXPERT VIDEOS")
                .setLinkType("video interaction")
                .setLinkSection("EXPERT VIDEOS")
                .setVideoChannel(if (event.postId.isNullOrEmpty()) "EXPERT: LIVESTREAM" else "EXPERT: POST")
                .setVideoDuration(event.videoLengthSec.toString())
                .setWatchTime(event.watchTimeSec.toString())
                .setVideoPercent("${event.videoPercent}%")
                .setVideoUrl(event.mediaId)
                .setVideoTitle(event.videoTitle.lowercase())
                .setVideoRunningLocation(runningLocationName(event.videoRunningLocation))
                .setAutoPlay(isAutoplayEnabledValue(event))
                .setMediaId(event.mediaId)
                .setPageName("EXPERT: WATCH".lowercase())
                .setPageNumber(128)
                .applyVideoStatus(event)
                .build()
    }

    /**
     * Returns the builder so the chain in buildVideoEventModel can go on to build; the when covers
     * every status without an else branch.
     */
    private fun AdobeAnalyticsBuilder.applyVideoStatus(event: VideoEvent): AdobeAnalyticsBuilder {
        return when (event.status) {
            VideoEvent.VideoStatus.Load -> setLinkName("video load").setEvent("videoLoad")
            VideoEvent.VideoStatus.Seek -> setLinkName("video seek").setEvent("videoSeek")
            VideoEvent.VideoStatus.Error -> setLinkName("video error").setEvent("videoError")
            VideoEvent.VideoStatus.Pause -> setLinkName("video pause").setEvent("videoPause")
            VideoEvent.VideoStatus.Completion -> setLinkName("video complete").setEvent("videoComplete")
            VideoEvent.VideoStatus.Terminate -> setLinkName("video terminate").setEvent("videoTerminate")
            VideoEvent.VideoStatus.Play -> setLinkName("video resume").setEvent("videoPlay")
            VideoEvent.VideoStatus.Resume -> setLinkName("video resume").setEvent("videoResume")
            VideoEvent.VideoStatus.Progress -> setLinkName("video progress").setEvent("videoProgress")
        }
    }

    /**
     * No else branch, so a new running location must be given a label here before it compiles.
     */
    private fun runningLocationName(videoRunningLocation: VideoEvent.VideoRunningLocation): String {
        return when (videoRunningLocation) {
            VideoEvent.VideoRunningLocation.FullScreen -> "full_screen"

            VideoEvent.VideoRunningLocation.PictureInPicture -> "picture_in_picture"
        }
    }

    private fun isAutoplayEnabledValue(event: VideoEvent) = if (event.isAutoplayEnabled) {
        "Y"
    } else {
        "N"
    }
}
