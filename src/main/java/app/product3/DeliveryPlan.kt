package app.product3

import app.serialization.FieldAlias

enum class DeliveryPlan(private val code: String) {
    @FieldAlias(value = "EZ")
    EASY_PAY(code = "EZ"),
    @FieldAlias(value = "LF")
    LONG_TERM(code = "LF"),
    @FieldAlias(value = "FP")
    FULL_PAY(code = "FP"),
    ;
    /**
     * fromCode matches the stored code exactly and case-sensitively, for example "EZ" gives
     * EASY_PAY.
     */
    companion object {
        /**
         * Unknown codes throw IllegalArgumentException carrying the rejected value rather than
         * returning null.
         */
        @JvmStatic
        fun fromCode(v: String): DeliveryPlan = values().find { it.code == v } ?: throw IllegalArgumentException(v)
    }
}
