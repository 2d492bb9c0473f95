/*
 * Payment plans keyed by two-letter codes, which both Gson and fromCode use for lookup.
 */
package app.product3

import com.google.gson.annotations.SerializedName

enum class DeliveryPlan(private val code: String) {
    @SerializedName(value = "EZ")
    EASY_PAY(code = "EZ"),
    @SerializedName(value = "LF")
    LONG_TERM(code = "LF"),
    @SerializedName(value = "FP")
    FULL_PAY(code = "FP"),
    ;
    companion object {
        /**
         * Matching is case-sensitive, so input such as lowercase "ez" throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun fromCode(v: String): DeliveryPlan = values().find { it.code == v } ?: throw IllegalArgumentException(v)
    }
}
