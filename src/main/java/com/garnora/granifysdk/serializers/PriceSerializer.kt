/*
 * Encodes a Price as a bare number. Only its amount is read, and it is rounded with
 * RoundingHelper.roundToTwoDecimal before writing.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.util.RoundingHelper
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

internal object PriceSerializer: SerializerOnly<Price> {
    /**
     * With the DOUBLE kind, a Price shows up in output as a number, not as a nested object.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Price", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Price) {
        encoder.encodeDouble(RoundingHelper.roundToTwoDecimal(value.amount))
    }
}
