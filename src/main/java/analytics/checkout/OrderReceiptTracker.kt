package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AnalyticsEvent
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

    fun trackReceiptLinkClick(linkClickSet: TrackingEvent, linkName: String) {
        analyticsCommon.handle(
            AnalyticsEvent(
                eventAction = linkClickSet.category,
                eventName = String.format(linkClickSet.link, checkoutMetricsDispatcher.checkoutPath.sitePromotionCategory),
                eventType = "btn",
                name = linkName,
                orderId = checkoutMetricsDispatcher.checkoutPath.categoryId,
                pageName = "receipt",
                sessionId = "checkout: order receipt",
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
        // Recorded after the event, so the receipt view carries the earlier page name and the next
        // view sees "view receipt".
        pageNameProvider.setPreviousPageName("view receipt")
    }
}
