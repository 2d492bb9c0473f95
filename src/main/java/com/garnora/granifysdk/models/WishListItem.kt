/*
 * Describes one wish-list entry, built directly or from a Product; only productId and the stock
 * flag are required.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.WishListItemSerializer
import java.net.URL
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable(with = WishListItemSerializer::class)
data class WishListItem(
        val productId: String,
        val inStock: Boolean,

        val sku: String? = null,
        val price: Price? = null,
        val regularPrice: Price? = null,
        val title: String? = null,
        val image: URL? = null,
        val dateAdded: Date? = null,
        val priceWhenAdded: Price? = null
) {
    /**
     * Takes the product's fields. requireNotNull throws IllegalArgumentException when stock is
     * null, so products without stock data cannot become wish-list items. JvmOverloads gives Java
     * callers versions without the optional date and price.
     */
    @JvmOverloads
    @Throws(IllegalArgumentException::class)
    constructor(product: Product, dateAdded: Date? = null, priceWhenAdded: Price? = null) : this(
            productId = product.productId,
            inStock = requireNotNull(product.stock) { "Stock for product=$product is null" }.inStock(),
            sku = product.sku,
            price = product.price,
            regularPrice = product.regularPrice,
            title = product.title,
            image = product.image,
            dateAdded = dateAdded,
            priceWhenAdded = priceWhenAdded
    )
}
