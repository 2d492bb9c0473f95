/*
 * Shipping and handling charge parsed by Gson, with an optional discount described by text,
 * amount, code and a Date window, plus flags and a message; every field is nullable and mutable.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class ShippingAndHandling(
    @SerializedName("discountText")
    var discountText: String? = null,
    @SerializedName("discountValue")
    var discountValue: BigDecimal? = null,
    @SerializedName("shippingHandlingCharge")
    var shippingHandlingCharge: BigDecimal? = null,
    @SerializedName("originalShippingHandlingCharge")
    var originalShippingHandlingCharge: BigDecimal? = null,
    @SerializedName("discountStartTime")
    var discountStartTime: Date? = null,
    @SerializedName("discountEndTime")
    var discountEndTime: Date? = null,
    @SerializedName("discountCode")
    var discountCode: ShippingMethod? = null,
    @SerializedName("twoManHandling")
    var isTwoManHandling: Boolean? = null,
    @SerializedName("shippingOverrideInd")
    var shippingOverrideInd: Boolean? = null,
    @SerializedName("shippingHandlingMessage")
    var shippingHandlingMessage: String? = null,
)
