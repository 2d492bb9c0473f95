package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.CartItemInfo
import com.garnora.granifysdk.models.CartItemInfoProduct
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder

/**
 * A class to handle the JSON serialization and deserialization of [CartItemInfo] models.
 */
class CartItemInfoSerializer : SerializerOnly<CartItemInfo> {
    /**
     * The dynamic serializer object used to serialize and deserialize values into a map of
     * product IDs to [CartItemInfoProduct]s.
     */
    private val delegateSerializer = MapSerializer(String.serializer(), CartItemInfoProduct.serializer())

    /**
     * The serial descriptor for a [CartItemInfo] wrapped to allow for encoding it as a
     * [delegateSerializer] object.
     */
    override val descriptor = DelegateSerialDescriptor(
        "CartItemInfo", delegateSerializer.descriptor)

    /**
     * Encodes only the items map, so the JSON is a plain object keyed by product ID with no
     * wrapper field; the renamed descriptor keeps the map's structure.
     */
    override fun serialize(encoder: Encoder, value: CartItemInfo) {
        // Serialize using the delegate serializer.
        encoder.encodeSerializableValue(delegateSerializer, value.items)
    }
}
