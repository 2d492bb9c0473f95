/*
 * Encodes an EventTypes value as the string held in its description property. The STRING
 * descriptor matches that output, and decoding is refused through SerializerOnly.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.requests.matching.events.EventTypes
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

object EventTypesSerializer: SerializerOnly<EventTypes> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("EventTypes", PrimitiveKind.STRING)

    /**
     * The description is written as it stands, with no check for null or empty text at this point.
     */
    override fun serialize(encoder: Encoder, value: EventTypes) {
        encoder.encodeString(value.description)
    }
}
