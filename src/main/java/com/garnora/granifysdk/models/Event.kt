/*
 * Models a tracked event whose fields serialize under the short keys "e", "et" and "ed", with
 * custom serializers for the event type and the timestamp. toJSONObject turns it into an org.json
 * JSONObject by encoding it with RequestEncoder's format and parsing the resulting string.
 * createEventWithMatchingGroup stamps the current time and builds the data map from the session's
 * matching group, which it reads inside State.runSynced.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.requests.RequestEncoder
import com.garnora.granifysdk.requests.matching.events.EventTypes
import com.garnora.granifysdk.serializers.DateSerializer
import com.garnora.granifysdk.serializers.EventTypesSerializer
import com.garnora.granifysdk.state.State
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import org.json.JSONObject

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@Serializable
data class Event(
    @SerialName("e") @Serializable(with = EventTypesSerializer::class) val event: EventTypes,
    @SerialName("et") @Serializable(with = DateSerializer::class) val eventTime: Date,
    @SerialName("ed") val data: Map<String, String>
) {
    fun toJSONObject(): JSONObject {
        val json = RequestEncoder().format
        // Parsing the encoded string keeps the JSONObject keys identical to the SerialName keys
        // and serializer output.
        return JSONObject(json.encodeToString(this))
    }

    companion object {
        fun createEventWithMatchingGroup(eventType: EventTypes, state: State): Event {
            return Event(
                eventType, Date(), state.runSynced {
                    // A null session and a null group id both fall back to "missing", so the map
                    // always carries an "mg" entry.
                    mapOf(
                        "mg" to if (session?.matchingGroup?.groupId != null) session?.matchingGroup?.groupId.toString() else "missing"
                    )
                }
            )
        }
    }
}
