/*
 * Pairs a product with its cart quantity and add count, encoded by a custom serializer.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.CartedProductSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CartedProductSerializer::class)
data class CartedProduct(
    val product: Product,
    var quantity: Int,
    var addToCartCount: Int
)
