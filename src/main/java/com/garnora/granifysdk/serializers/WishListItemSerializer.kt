/*
 * Encodes a WishListItem by copying its fields into a private serializable surrogate and passing
 * that surrogate to the encoder. The surrogate's annotations then set the snake_case field names
 * and the Price and Date formats. The descriptor comes from the same surrogate serializer, so the
 * declared shape matches what is written.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.models.WishListItem
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

object WishListItemSerializer : SerializerOnly<WishListItem> {
    /**
     * Reusing the surrogate's descriptor lets formats see names such as product_id rather than the
     * model's property names.
     */
    override val descriptor: SerialDescriptor = WishListItemSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: WishListItem) {
        // Only image is converted, via toString, because the surrogate stores it as a String.
        val surrogate = WishListItemSurrogate(
            productId = value.productId,
            inStock = value.inStock,
            sku = value.sku,
            price = value.price,
            regularPrice = value.regularPrice,
            title = value.title,
            image = value.image.toString(),
            dateAdded = value.dateAdded,
            priceWhenAdded = value.priceWhenAdded
        )
        // Delegating to the surrogate's generated serializer applies its SerialName renames and
        // the PriceSerializer and DateSerializer overrides.
        encoder.encodeSerializableValue(WishListItemSurrogate.serializer(), surrogate)
    }

    // Wire form of a WishListItem, with snake_case field names.
    @Serializable
    private data class WishListItemSurrogate(
        @SerialName("product_id") val productId: String,
        @SerialName("in_stock") val inStock: Boolean,
        val sku: String? = null,
        @Serializable(with = PriceSerializer::class)
        val price: Price? = null,
        @Serializable(with = PriceSerializer::class)
        @SerialName("regular_price")
        val regularPrice: Price? = null,
        val title: String? = null,
        val image: String? = null,
        @SerialName("date_added")
        @Serializable(with = DateSerializer::class)
        val dateAdded: Date? = null,
        @SerialName("price_when_added")
        @Serializable(with = PriceSerializer::class)
        val priceWhenAdded: Price? = null,
    )
}
