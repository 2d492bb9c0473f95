/*
 * Sends two analytics events for the customer reviews screen: a page view and a read-reviews link
 * click. Each method gets a builder from its provider and fills it with fixed strings, the number
 * 128 and the previous page name. It then builds the event and passes it to
 * analyticsCommon.handle. The methods share no state and can be called in any order.
 */
package analytics

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class ReviewAnalyticsTracker(private val analyticsCommon: CheckoutEventHandler,
                             private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
                             private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
                             private val previousPageNameProvider: PreviousPageNameProvider) {

    fun trackCustomerReviewsPageView() {
        // A builder is requested from the provider on each call instead of being kept in a field.
        // The previous page name is read at the moment the event is sent.
        analyticsCommon.handle(pageViewAnalyticsModelBuilderProvider.get()
                .setOrderId("customer reviews")
                .setCartSegment("regularPageLoad")
                .setSessionId("customer reviews")
                .setShippingMethod("customer reviews")
                .setStepName("product")
                .setPaymentMethod(previousPageNameProvider.previousPageName)
                .setStatusCode(128)
                .build())
    }

    fun trackReadReviewClick() {
        analyticsCommon.handle(linkClickAnalyticsModelBuilderProvider.get()
                .setLinkCategory("read review")
                .setLinkName("read all reviews")
                .setLinkSection("read review")
                .setLinkType("btn")
                .setPageNumber(128)
                .setPageName(previousPageNameProvider.previousPageName)
                .build())
    }

}
