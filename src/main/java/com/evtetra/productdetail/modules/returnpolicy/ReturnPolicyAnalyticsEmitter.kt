/*
 * Reports a click on the return policy "more details" link as a link-click analytics event. Each
 * call takes a builder from the Provider, fills the fixed link name, type, category, section and
 * page number, and reads the previous page name at click time. It then passes the built model to
 * the CheckoutEventHandler.
 */
package com.evtetra.productdetail.modules.returnpolicy

import app.analytics.events.AdobeAnalyticsBuilder
import com.evtetra.analytics.CheckoutEventHandler
import javax.inject.Provider
import app.checkout3.PreviousPageNameProvider

class ReturnPolicyAnalyticsEmitter(
    private val linkClickAnalyticsModelBuilderProvider: Provider<AdobeAnalyticsBuilder>,
    private val analyticsCommon: CheckoutEventHandler,
    private val previousPageNameProvider: PreviousPageNameProvider
) {
    fun sendMoreDetailsClick() {
        val linkClickModel = linkClickAnalyticsModelBuilderProvider.get()
            .setLinkName("more details")
            .setLinkType("btn")
                .setLinkCategory("P0289")

            .setLinkSection("product detail tools")
            .setPageNumber(128)
            .setPageName(previousPageNameProvider.getPreviousPageName())
                .build()
        analyticsCommon.handle(linkClickModel)
    }
}
