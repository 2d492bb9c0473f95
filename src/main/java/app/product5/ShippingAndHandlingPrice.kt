/*
 * Carries shipping and handling charges as raw values and as formatted text, with discount-code
 * checks for free and reduced shipping.
 */
package app.product5

data class ShippingAndHandlingPrice(
    val discountText: String,
    val shippingHandlingChargeValue: Double?,
    val shippingHandlingChargeValueFormatted: String?,
    val originalShippingHandlingCharge: Double?,
    val originalShippingHandlingChargeFormatted: String?,
    val isTwoManHandling: Boolean,
    val discountCode: String?
) {

    fun isFree(): Boolean {
        return discountCode == "F"
    }

    fun isReduced(): Boolean {
        return discountCode == "R"
    }

    fun hasShippingCharge(): Boolean {
        // A null charge also counts as a charge, since only exactly 0.0 returns false.
        return shippingHandlingChargeValue != 0.0
    }

    companion object {
        /**
         * EMPTY holds fixed sample values, not blanks: a 5.5 charge with an empty discount code.
         */
        @JvmStatic
        val EMPTY = ShippingAndHandlingPrice("", 5.5, "\$5.5", null, null, false, "")
        private val FREE_STANDARD = ShippingAndHandlingPrice("Free Standard S&H", 5.5, "\$5.5", null, null, false, "F")
        private val REDUCED = ShippingAndHandlingPrice("Reduced S&H", 5.5, "\$5.5", 6.6, "\$6.6", false, "R")
    }
}
