/*
 * toModel ignores the JSON it is given and always returns a new, empty EventsResponseModel.
 */
package com.garnora.granifysdk.requests.matching.events

import com.garnora.granifysdk.serializers.Deserializer
import org.json.JSONObject

internal class EventsResponseModel {
    internal class EventsResponseDeserializer() : Deserializer<EventsResponseModel> {
        override fun toModel(json: JSONObject): EventsResponseModel {
            return EventsResponseModel()
        }
    }
}
