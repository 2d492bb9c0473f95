/*
 * Encodes a Savings value as a bare number. Only its amount is read, and it passes through
 * RoundingHelper.roundToTwoDecimal before it is written.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.Savings
import com.garnora.granifysdk.util.RoundingHelper
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

internal object SavingsSerializer: SerializerOnly<Savings> {
    /**
     * With the DOUBLE kind, Savings is written as a number, not as an object holding an amount
     * field.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Savings", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Savings) {
        encoder.encodeDouble(RoundingHelper.roundToTwoDecimal(value.amount))
    }
}
