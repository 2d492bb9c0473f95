/*
 * Builds the JSON body for posting one event. create reads the site, shopper and session values
 * from the shared State, adds the configured protocol version and embeds the event. toJSONObject
 * then encodes the model with the SDK's RequestEncoder and parses the result back into a
 * JSONObject.
 */
package com.garnora.granifysdk.requests.matching.events

import com.garnora.granifysdk.config.SDKConfiguration
import com.garnora.granifysdk.models.Event
import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.state.State
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.json.JSONArray
import org.json.JSONObject

/**
 * SerialName gives the short keys used on the wire, for example sessionId is sent as s.
 */
@Serializable
internal class EventsRequestModel(
    @SerialName("sid") val siteId: String? = null,
    val id: String? = null,
    @SerialName("s") val sessionId: String? = null,
    @SerialName("x") val protocolVersion: Int? = null,
    @SerialName("ev") val events: String? = null,
) {
    companion object {
        fun create(sdkConfig: SDKConfiguration, state: State, event: Event): EventsRequestModel =
            EventsRequestModel(
                siteId = state.runSynced { it.siteId.identifier },
                id = state.runSynced { it.shopper.uuid },
                sessionId = state.runSynced { if (it.session?.sessionId != null) it.session?.sessionId.toString() else "missing" },
                protocolVersion = sdkConfig.protocolVersion,
                events = JSONArray(listOf(event.toJSONObject())).toString(),
            )
    }

    fun toJSONObject(): JSONObject = JSONObject(RequestEncoder().format.encodeToString(this))
}
