/*
 * Wraps an event handler so that any Throwable thrown while handling a model is logged as a Timber
 * warning and swallowed instead of reaching the caller.
 */
package com.evtetra.analytics

import analytics.view.AnalyticsModel

class SafeAnalyticsCommon(
    private val delegate: CheckoutEventHandler
) : CheckoutEventHandler {

    override fun handle(model: AnalyticsModel) {
        try {
            delegate.handle(model)
        } catch (exception: Throwable) {
            timber.log.Timber.w(exception, "Error with some attributes of the Model")
        }
    }
}
