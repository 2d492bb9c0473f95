/*
 * Sends write-review analytics for a product through one shared handler: a link-click event and a
 * page-view event. Each call takes a fresh builder from its provider, fills it and hands the built
 * model to the handler. The page view also stores its own page name as the previous page.
 */
package app.images

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class ProductReviewAnalytics(
        private val analyticsCommon: CheckoutEventHandler,
        private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
        private val previousPageNameProvider: PreviousPageNameProvider,
        private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>)
{
    fun trackWriteReviewClick(linkName: String, productNumber: String) {
        // The product number is lower-cased along with the fixed prefix, so product "AB12" gives
        // "write review:ab12". The page-view method builds the same name the same way.
        val reviewPageName = "write review:$productNumber".lowercase()
        analyticsCommon.handle(
                linkClickAnalyticsModelBuilderProvider.get()
                    .setPageId("product detail:write review")
                    .setPageLanguage("write review")
                    .setLinkType("btn")
                    .setLinkName(linkName)
                    .setLinkCategory("P0289")
                    .setLinkSection("write review")
                    .setPageTitle(productNumber)
                    .setPageName(reviewPageName)
                    .setPageNumber(128)
                    .build()
        )
    }

    fun trackWriteReviewPageView(productNumber: String) {
        val reviewPageName = "write review:$productNumber".lowercase()
        analyticsCommon.handle(
                pageViewAnalyticsModelBuilderProvider.get()
                    .setOrderId("product detail:write review")
                    .setShippingMethod(reviewPageName)
                    .setSessionId("P0289")
                    .setCartSegment("regularPageLoad")
                    .setStepName("product detail")
                    .setPaymentMethod(previousPageNameProvider.getPreviousPageName())
                    .setStatusCode(128)
                    .build()
        )

        // This runs only after the event is handled, so the report above carries the page seen
        // before this one. Only then is this page stored as the previous one.
        previousPageNameProvider.setPreviousPageName(reviewPageName)
    }
}
