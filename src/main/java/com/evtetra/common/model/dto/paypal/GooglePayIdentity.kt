/*
 * Google Pay express checkout identity that Gson serializes as optional data plus a constant
 * "google_pay" type tag.
 */
package com.evtetra.common.model.dto.paypal

import com.google.gson.annotations.SerializedName

data class GooglePayIdentity(
    @SerializedName("data")
    private val data: ExpressCheckoutData? = null
): ExpressCheckoutIdentity() {
    @SerializedName("type")
    private val type = "google_pay"
}
