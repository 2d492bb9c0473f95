/*
 * Rounds a Double with RoundingHelper.roundToOneDecimal and encodes the result as a plain number.
 * Reading back goes through SerializerOnly, which throws.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.util.RoundingHelper
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

internal object DoubleToOneDecimalSerializer : SerializerOnly<Double> {
    /**
     * The DOUBLE kind matches the encodeDouble call below, so the descriptor and the written value
     * agree.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DoubleToOneDecimal", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Double) {
        encoder.encodeDouble(RoundingHelper.roundToOneDecimal(value))
    }
}
