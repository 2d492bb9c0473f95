/*
 * Builds the fixed completion log message for subscribing to offer events.
 */
package com.garnora.granifysdk

private class SubscribeOfferEventsCompleted(
    private val sdk: SDK
) : () -> String {
    override fun invoke(): String =
        "Completed: subscribeOfferEvents"
}
