package com.garnora.granifysdk.serializers

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The object for encoding dates to allows for encoding and decoding of dates to their raw
 * numerical value.
 */
object DateSerializer : KSerializer<Date> {
    /**
     * Dates travel as a single long, the epoch milliseconds that java.util.Date uses, so no time
     * zone or format is involved.
     */
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Date {
        // The decoded number is read as milliseconds since the epoch, e.g. 0 is the epoch itself.
        return Date(decoder.decodeLong())
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeLong(value.time)
    }
}
