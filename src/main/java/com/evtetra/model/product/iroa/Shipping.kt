package com.evtetra.model.product.iroa

import app.serialization.c_2

/**
 * The two discount fields are typed Any, so whatever the payload holds is kept untyped.
 */
data class Shipping(
    @c_2("shippingDiscountCode") private var shippingDiscountCode: Any? = null,
    @c_2("shippingDiscountText") private var shippingDiscountText: Any? = null,
    @c_2("freeShippingExpires") private var freeShippingExpires: String? = null,
    @c_2("shippingDiscountExpires") private var shippingDiscountExpires: String? = null
)
