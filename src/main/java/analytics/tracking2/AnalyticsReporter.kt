/*
 * Builds link-click and page-view events, each with a fresh builder from its provider, and hands
 * them to the shared handler. trackPageView puts the stored page name into its event and then
 * stores the current one, so each page view carries the name from the call before it.
 */
package analytics.tracking2

import app.analytics.events.AdobeAnalyticsBuilder
import app.alerts.CheckoutRequestBuilder
import app.checkout3.PreviousPageNameProvider
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider

class AnalyticsReporter(
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val previousPageNameProvider: PreviousPageNameProvider,
) {
    fun trackLinkClick(
        pageId: String,
        pageName: String,
        pageTitle: String?,
        linkName: String?,
        linkCategory: String?
    ) {

        // Null link name and category become empty strings, and the link name is lowercased, so
        // "Buy Now" is sent as "buy now".
        analyticsCommon.handle(
            linkClickAnalyticsModelBuilderProvider.get().setPageId(pageId).setPageName(pageName)
            .setLinkSection("iroa").setLinkName(linkName?.lowercase() ?: "")
                .setLinkCategory(
                    linkCategory ?: ""
                ).setPageTitle(pageTitle)
                .setPageNumber(128).build()
        )
    }


    fun trackPageView(pageId: String, pageName: String, sessionId: String?) {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilderProvider.get()
                .setOrderId(pageId)
                .setShippingMethod(pageName)
                .setStepName("iroa")
                .setSessionId(sessionId)
                .setCartSegment("regularPageLoad")
                .setPaymentMethod(previousPageNameProvider.pageName)
                .setStatusCode(128)
                .build()
        )
        // Stored after handle so the event just sent keeps the earlier name; reversing the two
        // steps would send the current name instead.
        previousPageNameProvider.pageName = pageName
    }


}
