package com.garnora.granifysdk.serializers

import com.garnora.granifysdk.models.CartedProduct
import com.garnora.granifysdk.models.Price
import com.garnora.granifysdk.models.Savings
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Encoder

/**
 * A class to handle the JSON serialization and deserialization of [CartedProduct] models.
 */
object CartedProductSerializer : SerializerOnly<CartedProduct> {
    /**
     * Reuses the surrogate's descriptor so the declared shape always matches what serialize
     * writes.
     */
    override val descriptor = CartedProductSurrogate.serializer().descriptor

    /**
     * Builds the surrogate first so derived fields are computed here rather than stored on the
     * model.
     */
    override fun serialize(encoder: Encoder, value: CartedProduct) {
        // Map the values of the carted product to surrogate models that are responsible for
        // known serialization data.
        val surrogate = CartedProductSurrogate(
            value.product.sku,
            value.product.sku,
            value.product.productId,
            value.product.price,
            value.product.regularPrice,
            Savings(value.product.regularPrice.amount - value.product.price.amount),
            value.product.title,
            value.product.image?.toString(),
            value.quantity,
            value.addToCartCount,
            value.product.childSiteOwnerId?.identifier
        )

        // Serialize the surrogate values to JSON.
        encoder.encodeSerializableValue(CartedProductSurrogate.serializer(), surrogate)
    }

    /**
     * A data class that is responsible for encoding the carted product values into a serializable
     * format. The serialized object has the following guarantees:
     *
     * - [savings] is calculated as between [regularPrice] and [price]
     * - [image] is the string representation of the URL object passed in
     * - sku is used for [identifier] and [sku]
     * - [productId] is managed separately
     */
    @Serializable
    @SerialName("CartedProduct")
    private data class CartedProductSurrogate(
        /**
         * The unique identifier for the item.
         */
        @SerialName("id") val identifier: String,

        /**
         * The SKU of the item.
         */
        val sku: String,

        /**
         * The product identifier of the store.
         */
        @SerialName("product_id") val productId: String,

        /**
         * The actual selling price of the product.
         */
        @Serializable(with = PriceSerializer::class) val price: Price,

        /**
         * The regular listed price of the product.
         */
        @Serializable(with = PriceSerializer::class)
        @SerialName("regular_price") val regularPrice: Price,

        /**
         * The savings on the product calculated as the difference between the [regularPrice] and
         * the [price].
         */
        @Serializable(with = SavingsSerializer::class) val savings: Savings,

        /**
         * The product title.
         */
        val title: String,

        /**
         * The URL to the product image.
         */
        val image: String? = null,

        /**
         * A number that represents the quantity of item ordered.
         */
        val quantity: Int,

        /**
         * The number of times that this product has been added to the cart.
         */
        @SerialName("add_to_cart_count") val addToCartCount: Int,

        /**
         * The owner identifier number of a child site.
         */
        @SerialName("csid") val childSiteId: String? = null)
}
