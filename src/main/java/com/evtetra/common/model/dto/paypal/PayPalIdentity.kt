/*
 * PayPal identity with the constant "paypal" tag; type is declared in the body, so equals compares
 * data alone.
 */
package com.evtetra.common.model.dto.paypal

import com.google.gson.annotations.SerializedName

data class PayPalIdentity(
    @SerializedName("data")
    private val data: ExpressCheckoutData? = null
): ExpressCheckoutIdentity() {
    @SerializedName("type")
    private val type = "paypal"
}
