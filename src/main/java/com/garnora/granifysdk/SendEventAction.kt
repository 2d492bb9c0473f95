/*
 * Builds an EventsRequester for one event from the activated context's sdkConfiguration, state and
 * volleyRequester, then queues that request.
 */
package com.garnora.granifysdk

import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.requests.matching.events.EventsRequester
import com.garnora.granifysdk.state.State

internal class SendEventAction(private val context: ActivatedSDKContext, private val event: Event) : (State.Accessor) -> Unit {
    override fun invoke(accessor: State.Accessor) {
        val request = EventsRequester(context.sdkConfiguration, context.state, context.volleyRequester, event)
        request.queueRequest()
    }
}
