/*
 * Sends the analytics events for the shipping address step of checkout. A link click is built from
 * a fresh AdobeAnalyticsBuilder, and a page view is built from a fresh CheckoutRequestBuilder.
 * Both take their category from the current checkout path in CheckoutPathManager. The page view
 * reports the shared previous page name and then replaces it, so the next tracked page sees this
 * screen as the one before it.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout3.PreviousPageNameProvider
import app.checkout8.CheckoutPathManager
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

/**
 * Handles the analytic tracking of link clicks and page views in the Address Information UI.
 */
internal class CheckoutAddressAnalytics(
    private val analytics: CheckoutEventHandler,
    private val linkClickBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val pageViewModelBuilder: Provider<CheckoutRequestBuilder>,
    private val metricsDispatcher: CheckoutPathManager,
    private val previousPageInfo: PreviousPageNameProvider
) {
    /**
     * tracks the edit address widget in the shipping step
     */
    fun trackEditShippingLinkClick(
        pageId: String,
        linkName: String
    ) {
        // Each call gets a new builder from the provider, so no values carry over from an earlier
        // event.
        analytics.handle(
            linkClickBuilderProvider.get()
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory(metricsDispatcher.checkoutPath.categoryId)
                .setLinkSection("checkout")
                .setPageId(pageId)
                .setPageName("edit shipping address")
                .setPageNumber(128)
                .build()
        )
    }

    fun trackAddressPageView() {
        analytics.handle(
            pageViewModelBuilder.get()
                .setOrderId("APP|ANDROID|CHECKOUT: ADDRESS INFORMATION")
                .setShippingMethod("edit shipping address")
                .setSessionId(metricsDispatcher.checkoutPath.categoryId)
                .setCartSegment("regularPageLoad")
                .setStepName("checkout")
                .setPaymentMethod(previousPageInfo.previousPageName)
                .setStatusCode(128)
                .build()
        )
        // This must run after build: the page view above has to report the page that came before,
        // not this one.
        previousPageInfo.previousPageName = "edit shipping address"
    }
}
