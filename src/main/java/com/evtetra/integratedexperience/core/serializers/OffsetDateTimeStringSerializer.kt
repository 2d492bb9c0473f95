/*
 * Converts OffsetDateTime to and from a single string field in ISO-8601 text. serialize writes
 * toString and deserialize reads it back with parse, so a written value reads back equal.
 */
package com.evtetra.integratedexperience.core.serializers

import java.time.OffsetDateTime

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeStringSerializer : KSerializer<OffsetDateTime> {
    override val descriptor = PrimitiveSerialDescriptor(
        "OffsetDateTime",
        PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): OffsetDateTime {
        val dateStr = decoder.decodeString()
        return try {
            OffsetDateTime.parse(dateStr)
        } catch (e: Exception) {
            // Any parse failure, such as text with no offset, is rethrown as
            // SerializationException with the original as its cause.
            throw SerializationException("Parsing OffsetDateTime failed", e)
        }
    }

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        encoder.encodeString(value.toString())
    }
}
