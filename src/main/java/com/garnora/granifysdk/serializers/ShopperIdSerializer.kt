/*
 * Encodes a ShopperId as one string by unwrapping its shopperId property. When that property is
 * null, a null is written in place of a string.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.ShopperId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

internal object ShopperIdSerializer: SerializerOnly<ShopperId> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ShopperId", PrimitiveKind.STRING)

    /**
     * encodeNull belongs to the experimental encoder API, so this method needs the opt-in as well
     * as the descriptor.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: ShopperId) {
        // The null check also smart-casts shopperId to String for encodeString, and a smart cast
        // only works on a stable, non-custom-getter property.
        if (value.shopperId != null) {
            encoder.encodeString(value.shopperId)
        } else {
            encoder.encodeNull()
        }
    }
}
