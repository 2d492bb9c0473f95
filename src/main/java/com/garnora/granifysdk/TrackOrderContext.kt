/*
 * Runs order tracking once the SDK is activated: it logs the start, sends a track-order start
 * event, and queues an order request built from the context's configuration, state and Volley
 * requester. It then sends the matching end event and logs completion.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.models.Order
import com.garnora.granifysdk.requests.matching.events.EventTypes
import com.garnora.granifysdk.requests.matching.order.OrderRequester

internal class TrackOrderContext(
    private val orderLogDetails: String,
    private val sdk: SDK,
    private val details: Order
) : (ActivatedSDKContext) -> Unit {
    override fun invoke(context: ActivatedSDKContext) {
        Logger.write("Processing: $orderLogDetails", Level.INFO)
        // The start event is sent before the order requester is created and queued, and the end
        // event only after queueRequest returns.
        sdk.sendEvent(
            Event
                .createEventWithMatchingGroup(
                    EventTypes.TRACK_ORDER_START,
                    context.state
                ), context
        )
        OrderRequester(
            context.sdkConfiguration,
            context.state,
            context.volleyRequester
        ).queueRequest(details)
        sdk.sendEvent(
            Event
                .createEventWithMatchingGroup(
                    EventTypes.TRACK_ORDER_END,
                    context.state
                ), context
        )
        Logger.write({ "Completed: $orderLogDetails" }, Level.INFO)
    }
}
