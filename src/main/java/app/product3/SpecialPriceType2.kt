/*
 * Special price data parsed by Gson: code, description, Date window, popup URL and two flags.
 */
package app.product3

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SpecialPriceType2(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("specialPriceStartTime")
    val specialPriceStartTime: Date? = null,
    @SerializedName("specialPriceEndTime")
    val specialPriceEndTime: Date? = null,
    @SerializedName("specialPricePopupUrl")
    val specialPricePopupUrl: String? = null,
    @SerializedName("isOTO")
    val isOTO: Boolean? = null,
    @SerializedName("isTSV")
    val isTSV: Boolean? = null,
)
