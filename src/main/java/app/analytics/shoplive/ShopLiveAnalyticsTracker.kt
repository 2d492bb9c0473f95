/*
 * Reports ShopLive link clicks, page views and video interactions to a CheckoutEventHandler,
 * filling a builder taken from one of two providers for each event. previousPageNameProvider is
 * shared state: link clicks read it, and page views read it and then overwrite it with the new
 * page id. startTime is the only state held here; markStartTime sets it, and video events without
 * a player position report whole seconds elapsed since then.
 */
package app.analytics.shoplive

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.channel2.ChannelDataEntry
import app.checkout3.AdobeAnalyticsUtils
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import java.util.Locale
import javax.inject.Provider

class ShopLiveAnalyticsTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val adobeAnalyticsUtils: AdobeAnalyticsUtils,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {

    /**
     * Stays 0 until markStartTime runs, so elapsed time before then is counted from zero rather
     * than from playback start.
     */
    private var startTime: Long = 0

    private fun now() = adobeAnalyticsUtils.getCurrentTimeMillis()

    /**
     * Integer division truncates: now 125,900 and startTime 120,000 give 5,900 / 1000 = 5, sent as
     * "5".
     */
    private fun elapsedSeconds() = ((now() - startTime) / 1000).toString()

    /**
     * Uses the url of the first stream type; a null or empty list or a null url gives an empty
     * string.
     */
    private fun firstProductNumber(channelDataEntry: ChannelDataEntry) =
        channelDataEntry.streamTypes?.firstOrNull()?.url ?: ""

    fun trackLinkClick(linkName: String, event: String, productNumber: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkName(linkName)
                .setPageName(previousPageNameProvider.pageName)
                .setLinkType("btn")
                .setLinkCategory("shoplive")
                .setEvent(event)
                .setPageNumber(128)
                .setPageTitle(productNumber)
                .build()
        )
    }

    fun trackPageView(pageId: String, channelName: String) {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilderProvider.get()
                .setShippingMethod(pageId)
                .setCartSegment("regularPageLoad")
                .setPaymentMethod(previousPageNameProvider.pageName)
                .setOrderId(pageId)
                .setEmailPreference(channelName.lowercase(Locale.ROOT))
                .setStepName("watch")
                .setSessionId("watch")
                .setOptInFlag("yes")
                .setStatusCode(128)
                .build()
        )
        // Runs after handle so this event still reports the earlier page; moving it first would
        // make the page name its own predecessor.
        previousPageNameProvider.pageName = pageId
    }

    fun trackVideoInteraction(
        channelDataEntry: ChannelDataEntry,
        linkName: String,
        event: String,
        videoTitle: String,
        isFullScreen: Boolean,
        useVideoPosition: Boolean,
        videoPosition: Int
    ) {
        // Locale.ROOT keeps lowercasing independent of the device locale; a null displayText
        // becomes an empty string, which also fills in for an empty videoTitle.
        val channelName = channelDataEntry.displayText?.lowercase(Locale.ROOT) ?: ""
        // Watch time is videoPosition × 1500 when useVideoPosition is set, e.g. 4 gives "6000",
        // and the Int product wraps for positions above 1,431,655; otherwise it is
        // elapsedSeconds().
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkName(linkName)
                .setLinkType("video interaction")
                .setSiteSection("livetv")
                .setVideoChannel(channelName)
                .setVideoTitle(videoTitle.ifEmpty { channelName })
                .setMediaId("ssmplive")
                .setVideoRunningLocation(if (isFullScreen) "full_screen" else "onpage")
                .setAutoPlay("y")
                .setWatchTime(
                    if (useVideoPosition) (videoPosition * 1500).toString() else elapsedSeconds()
                )
                .setVideoDuration("86400")
                .setVideoUrl(firstProductNumber(channelDataEntry))
                .setEvent(event)
                .setPageName("video streaming qvc")
                .setPageNumber(128)
                .build()
        )
    }

    /**
     * Call before video events that rely on elapsed time; calling it again resets the baseline.
     */
    fun markStartTime() {
        startTime = now()
    }
}
