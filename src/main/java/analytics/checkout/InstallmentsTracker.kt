/*
 * Reports analytics for the checkout step where the number of payment installments is chosen: a
 * link click on that page and a view of it. Both are sent to the shared event handler with the
 * category of the checkout path current at call time. The page view also joins the previous-page
 * chain shared with the other checkout trackers.
 */
package analytics.checkout

import app.alerts.CheckoutRequestBuilder
import app.analytics.events.AdobeAnalyticsBuilder
import app.checkout8.CheckoutPathManager
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class InstallmentsTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val checkoutMetricsDispatcher: CheckoutPathManager,
    private val pageViewBuilderProvider: Provider<CheckoutRequestBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
) {

    /**
     * Page ID and page name are the same fixed installments page string, so the caller supplies
     * only the link name.
     */
    fun trackInstallmentsLinkClick(linkName: String) {
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get()
                .setLinkType("btn")
                .setLinkName(linkName)
                .setLinkCategory(checkoutMetricsDispatcher.checkoutPath.categoryId)
                .setLinkSection("checkout")
                .setPageId("checkout: number of payment installments")
                .setPageName("checkout: number of payment installments")
                .setPageNumber(128)
                .build(),
        )
    }

    fun trackInstallmentsPageView() {
        analyticsCommon.handle(
            pageViewBuilderProvider.get()
                .setOrderId("checkout: number of payment installments")
                .setSessionId(checkoutMetricsDispatcher.checkoutPath.categoryId)
                .setShippingMethod("checkout: number of payment installments")
                .setStepName("checkout")
                .setPaymentMethod(previousPageNameProvider.getPreviousPageName())
                .setCartSegment("regularPageLoad")
                .setStatusCode(128)
                .build(),
        )
        // Set only after the page-view event is built, so that event reports the earlier page and
        // the next tracked page view reports this one.
        previousPageNameProvider.setPreviousPageName("checkout: number of payment installments")
    }
}
