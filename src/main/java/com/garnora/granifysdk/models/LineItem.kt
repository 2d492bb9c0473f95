/*
 * Serializable cart line whose JSON keys come from the SerialName annotations, while app code
 * builds it through the public constructor.
 */
package com.garnora.granifysdk.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class LineItem private constructor(
    @SerialName("product_id")
    val productId: String,
    @SerialName("regular_price")
    val regularPrice: Double,
    val title: String,
    val sku: String,
    val quantity: Int,
    val price: Double,
    @SerialName("csid")
    var childSiteId: String? = null,
) {
    /**
     * Public entry point that takes sku first and only reorders its arguments into the private
     * constructor, whose parameter order sets the serialized field order.
     */
    constructor(
        sku: String,
        productId: String,
        quantity: Int,
        price: Double,
        regularPrice: Double,
        title: String,
        childSiteId: String?,
    ) : this(productId, regularPrice, title, sku, quantity, price, childSiteId)
}
