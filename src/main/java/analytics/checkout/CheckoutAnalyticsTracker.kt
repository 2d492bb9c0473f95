/*
 * Sends checkout analytics for the address step: link clicks and site-promotion clicks become
 * link-click events, and page views become page-view events. All of them go to the shared event
 * handler. Every event takes its category from the checkout path manager's path at the moment of
 * the call. Page views also read and then rewrite the previous-page name held by the shared
 * provider, so a later page view from any tracker using that provider reports this page as its
 * predecessor.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout8.CheckoutPathManager
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider
import tracking.TrackingEvent

class CheckoutAnalyticsTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val metricsDispatcher: CheckoutPathManager,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val previousPageInfo: PreviousPageNameProvider,
) : PageTrackingListener {

    /**
     * Gets a builder from the provider on each call; only linkName, pageName and the current
     * path's category differ between calls.
     */
    override fun trackLinkClick(linkClickSet: TrackingEvent, linkName: String, pageName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory(metricsDispatcher.checkoutPath.categoryId)
                .setLinkSection("checkout")
                .setPageName(pageName)
                .setPageNumber(128)
                .build(),
        )
    }

    override fun trackPageView(pageName: String) {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilder.get()
                .setOrderId("APP|ANDROID|CHECKOUT: ADDRESS INFORMATION")
                .setShippingMethod(pageName)
                .setSessionId(metricsDispatcher.checkoutPath.categoryId)
                .setStepName("checkout")
                .setCartSegment("regularPageLoad")
                .setPaymentMethod(previousPageInfo.getPreviousPageName())
                .setStatusCode(128)
                .build(),
        )
        // Runs after the event is built, so the event above carries the page seen before this one;
        // moving it earlier would make the event name this page as its own predecessor.
        previousPageInfo.setPreviousPageName("checkout: address information")
    }

    override fun trackSitePromotionClick(sitePromotionLink: String, linkName: String, pageName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory(metricsDispatcher.checkoutPath.categoryId)
                .setLinkSection("checkout")
                .setPageName(pageName)
                .setPageNumber(128)
                .build(),
        )
    }
}
