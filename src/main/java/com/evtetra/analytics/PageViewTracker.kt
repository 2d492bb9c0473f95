/*
 * Reports a page view by taking a builder from the provider, setting the page id as its order id
 * along with an optional session id, and passing the built model to the event handler.
 */
package com.evtetra.analytics

import app.alerts.CheckoutRequestBuilder
import javax.inject.Provider

class PageViewTracker(
    private val analyticsCommon: CheckoutEventHandler,
    private val pageViewAnalyticsModelBuilderProvider: Provider<CheckoutRequestBuilder>,
) {
    fun trackPageView(pageId: String) {
        trackPageViewDetails(pageId)
    }

    fun trackPageViewDetails(
        pageId: String,
        sessionId: String? = null,
    ) {
        analyticsCommon.handle(
            pageViewAnalyticsModelBuilderProvider.get()
                .setOrderId(pageId)
                .setSessionId(sessionId).build()
        )
    }
}
