/*
 * Encodes a CartItemInfoProduct by copying its nested product into a flat private surrogate data
 * class, deriving savings along the way, and then encoding that surrogate with its generated
 * serializer. The object hands this surrogate-based serializer to the
 * CustomPropertyFlatteningSerializer base class.
 */
package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.CartItemInfoProduct
import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.models.Savings
import com.garnora.granifysdk.models.StringOrInt
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for the CartItemInfoProduct class.  Need to do this to map savings, and
 * to deal with custom properties.
 */
object CartItemInfoProductSerializer :
    CustomPropertyFlatteningSerializer<CartItemInfoProduct>(CartItemInfoProductSurrogateSerializer()) {

    @Serializable
    @SerialName("CartItemInfoProduct")
    private data class CartItemInfoProductSurrogate(
        val sku: String,
        @SerialName("product_id") val productId: String,
        val title: String,
        @Serializable(with = PriceSerializer::class)
        val price: Price,
        @Serializable(with = PriceSerializer::class)
        @SerialName("regular_price") val regularPrice: Price,
        @SerialName("image") val image: String? = null,
        @Serializable(with = SavingsSerializer::class)
        val savings: Savings,
        @SerialName("in_stock") val inStock: Int? = null,
        val ratings: Double? = null,
        @SerialName("number_of_reviews") val reviewCount: ULong? = null,
        @SerialName("category")
        val category: String? = null,
        @SerialName("sub_category")
        val subCategory: String? = null,
        @SerialName("color")
        val color: String? = null,
        @SerialName("size")
        val size: String? = null,
        val customProperties: Map<String, @Serializable(with = StringOrIntSerializer::class) StringOrInt>
    )

    /**
     * Actual serializer that the custom serializer will call.
     */
    class CartItemInfoProductSurrogateSerializer :
        SerializerOnly<CartItemInfoProduct> {
        /**
         * The descriptor is borrowed from the surrogate, so it describes exactly the structure
         * that serialize writes, under the serial name CartItemInfoProduct.
         */
        override val descriptor =
            CartItemInfoProductSurrogate.serializer().descriptor

        /**
         * Map the product into its surrogate, computing the savings, and
         * encode that surrogate.
         */
        override fun serialize(encoder: Encoder, value: CartItemInfoProduct) {
            // Savings is regular price minus price; for example, 20.0 − 15.0 gives 5.0. When stock
            // or reviews is null, inStock, ratings and reviewCount become null. The image is
            // written as its toString() text.
            val surrogate = CartItemInfoProductSurrogate(
                sku = value.product.sku,
                productId = value.product.productId,
                title = value.product.title,
                price = value.product.price,
                regularPrice = value.product.regularPrice,
                image = value.product.image?.toString(),
                savings = Savings(value.product.regularPrice.amount - value.product.price.amount),
                inStock = value.product.stock?.count,
                ratings = value.product.reviews?.rating,
                reviewCount = value.product.reviews?.reviewCount,
                category = value.product.category,
                subCategory = value.product.subCategory,
                color = value.product.color,
                size = value.product.size,
                customProperties= value.product.customProperties
            )
            // Encoding goes through the surrogate's generated serializer, which writes each field
            // under its @SerialName key.
            encoder.encodeSerializableValue(
                CartItemInfoProductSurrogate.serializer(),
                surrogate
            )
        }

    }
}
