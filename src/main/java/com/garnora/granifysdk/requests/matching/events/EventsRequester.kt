/*
 * Sends one event to the matching server. queueRequest posts the EventsRequestModel body to the
 * configured matching server address plus /events through VolleyRequester. Messages from
 * VolleyRequester go to Logger, and a parsed response goes to onSuccessfulRequest.
 */
package com.garnora.granifysdk.requests.matching.events

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.requests.JsonPostRequestDetails
import com.garnora.granifysdk.requests.JsonRequestDetails
import com.garnora.granifysdk.requests.VolleyRequester
import com.garnora.granifysdk.state.State

internal class EventsRequester(
    private val sdkConfig: SDKConfiguration,
    private val state: State,
    private val volleyRequester: VolleyRequester,
    private val event: Event
) {
    private fun requestDetails(): JsonRequestDetails {
        // The body is built only when queueRequest runs, so it reflects State at that moment, not
        // when the requester was created.
        return JsonPostRequestDetails(this.url(), EventsRequestModel.create(sdkConfig, state, event).toJSONObject())
    }

    private fun url(): String {
        return sdkConfig.siteConfiguration.matchingServerAddress + "/events"
    }

    fun queueRequest() {
        volleyRequester.queueRequest(
            requestDetails(),
            EventsResponseModel.EventsResponseDeserializer(),
            { message, level ->
                Logger.write(message, level)
            }, { this@EventsRequester.onSuccessfulRequest(it) }
        )
    }

    private fun onSuccessfulRequest(model: EventsResponseModel?) {

    }
}
