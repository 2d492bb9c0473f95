/*
 * Reports analytics for the order receipt, both link clicks on it and views of it, each sent to
 * the shared event handler with the current checkout path's category.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.LinkClickAnalyticsModel
import app.checkout8.CheckoutPathManager
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider
import tracking.TrackingEvent

class OrderReceiptTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val pageViewAnalyticsModelBuilder: Provider<CheckoutRequestBuilder>,
    private val pageNameProvider: PreviousPageNameProvider,
) {

    /**
     * Builds the model directly rather than through a builder. The event's trackingPath serves as
     * a format string filled with the path's site-promotion category; for example, "A-%s" with
     * category "B" gives "A-B", and a pattern needing more than one argument makes String.format
     * throw.
     */
    fun trackReceiptLinkClick(linkClickSet: TrackingEvent, linkName: String) {
        analyticsCommon.handle(
            LinkClickAnalyticsModel(
                pageId = linkClickSet.category,
                sitePromotionParameter = String.format(linkClickSet.trackingPath, checkoutMetricsDispatcher.checkoutPath.sitePromotionCategory),
                linkType = "btn",
                linkName = linkName,
                linkCategory = checkoutMetricsDispatcher.checkoutPath.categoryId,
                linkSection = "receipt",
                pageName = "checkout: order receipt",
            ),
        )
    }

    fun trackViewReceipt() {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilder.get()
                .setOrderId("APP|ANDROID|CHECKOUT: ORDER RECEIPT")
                .setShippingMethod("checkout: order receipt")
                .setSessionId(checkoutMetricsDispatcher.checkoutPath.categoryId)
                .setStepName("order-detail")
                .setCartSegment("regularPageLoad")
                .setStatusCode(128)
                .setPaymentMethod(pageNameProvider.getPreviousPageName())
                .build(),
        )
        // Recorded after the event is built, so the next tracked page view reports the receipt as
        // its previous page.
        pageNameProvider.setPreviousPageName("view receipt")
    }
}
