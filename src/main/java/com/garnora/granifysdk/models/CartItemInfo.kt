/*
 * Holds products keyed by SKU for a custom serializer; the secondary constructor builds that map
 * and keeps the last product per duplicate SKU.
 */
package com.garnora.granifysdk.models

import com.garnora.granifysdk.serializers.CartItemInfoSerializer
import kotlinx.serialization.Serializable

@Serializable(with = CartItemInfoSerializer::class)
data class CartItemInfo(
    var items: Map<String, CartItemInfoProduct> = mapOf()
) {
    constructor(products: Collection<Product>) : this() {
        this.items = products.associate {
            it.sku to CartItemInfoProduct(it)
        }
    }
}
