/*
 * Gson fills these private fields from JSON. The two discount fields are typed Any?, so each holds
 * whatever object Gson builds for that JSON value.
 */
package com.evtetra.model.product.iroa

import com.google.gson.annotations.SerializedName

data class Shipping(
    @SerializedName("shippingDiscountCode") private var shippingDiscountCode: Any? = null,
    @SerializedName("shippingDiscountText") private var shippingDiscountText: Any? = null,
    @SerializedName("freeShippingExpires") private var freeShippingExpires: String? = null,
    @SerializedName("shippingDiscountExpires") private var shippingDiscountExpires: String? = null
)
