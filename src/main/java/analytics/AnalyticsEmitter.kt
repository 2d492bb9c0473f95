package analytics

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Sends the community Q&A screens' analytics: link clicks (their cm_sp code, link name and page
 * id) and page views. A page id set with setPageId is used when a call gives none. Each event
 * takes a fresh builder from the provider, as ReviewAnalyticsTracker does.
 */
class AnalyticsEmitter(
    private val analyticsCommon: CheckoutEventHandler,
    private val analyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>
) {

    private var pageId: String? = null

    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }

    fun trackClick(cmSp: String, linkName: String = "", pageId: String? = this.pageId) {
        analyticsCommon.handle(analyticsModelBuilderProvider.get()
                .setTrackingCode(cmSp)
                .setLinkName(linkName)
                .setPageId(pageId)
                .build())
    }

    fun track(cmSp: String, linkName: String, pageId: String?) = trackClick(cmSp, linkName, pageId)

    fun trackAction(cmSp: String, linkName: String) = trackClick(cmSp, linkName)

    fun trackEvent(cmSp: String, screenName: String) = trackClick(cmSp, screenName)

    fun trackPageView(cmSp: String, pageName: String, pageId: String? = this.pageId) {
        analyticsCommon.handle(analyticsModelBuilderProvider.get()
                .setEvent("regularPageLoad")
                .setTrackingCode(cmSp)
                .setPageTitle(pageName)
                .setPageId(pageId)
                .build())
    }

    fun trackPageView(pageId: String) {
        setPageId(pageId)
        trackPageView("", "", pageId)
    }

    fun trackScreen(cmSp: String, pageName: String) = trackPageView(cmSp, pageName)

    fun trackState(cmSp: String, pageName: String) = trackPageView(cmSp, pageName)
}
