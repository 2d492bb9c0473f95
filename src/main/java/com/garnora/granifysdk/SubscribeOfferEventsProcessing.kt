/*
 * Returns "Processing: subscribeOfferEvents", taking the name from the SDK class's member
 * reference.
 */
package com.garnora.granifysdk

internal class SubscribeOfferEventsProcessing(private val sdk: SDK) : () -> String {
    override fun invoke(): String {
        return "Processing: " + SDK::subscribeOfferEvents.name
    }
}
