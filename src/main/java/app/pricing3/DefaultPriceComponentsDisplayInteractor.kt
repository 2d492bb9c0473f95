/*
 * Decides whether a Pricing2 counts as discounted by comparing its qvc minimum and maximum prices
 * with its current minimum and maximum selling prices. The suppress flag short-circuits to false.
 * Otherwise all four prices must be non-null and non-zero, and at least one qvc bound must be
 * greater than its regular counterpart.
 */
package app.pricing3

import app.product3.Pricing2
import java.math.BigDecimal

class DefaultPriceComponentsDisplayInteractor : PriceComponentsDisplayInteractor {
    private fun allPricesNonZero(
        qvcMinDiscounted: BigDecimal?,
        qvcMaxDiscounted: BigDecimal?,
        regularMin: BigDecimal?,
        regularMax: BigDecimal?
    ): Boolean = isNonZero(qvcMinDiscounted) && isNonZero(qvcMaxDiscounted) && isNonZero(regularMin) && isNonZero(regularMax)

    /**
     * compareTo ignores scale, so 0.00 counts as zero; equals would treat 0.00 and 0 as different.
     */
    private fun isNonZero(value: BigDecimal?): Boolean = value != null && value.compareTo(BigDecimal.ZERO) != 0

    private fun isGreaterThan(value: BigDecimal?, threshold: BigDecimal?): Boolean {
        return threshold != null && value != null && value > threshold
    }

    override fun isDiscounted(pricing: Pricing2): Boolean {
        if (pricing.isSupressQvcPriceIndicator) {
            return false
        } else {
            val qvcMinDiscounted = pricing.qvcMinimumPrice
            val qvcMaxDiscounted = pricing.qvcMaximumPrice
            val regularMin = pricing.currentMinimumSellingPrice
            val regularMax = pricing.currentMaximumSellingPrice

            val isDiscountMin = isGreaterThan(qvcMinDiscounted, regularMin)
            val isDiscountMax = isGreaterThan(qvcMaxDiscounted, regularMax)

            // Example: qvcMin 20, regularMin 15, qvcMax 30, regularMax 30 gives true through the
            // minimum bound. A regularMax of 0 makes the result false, whatever the comparisons
            // give.
            return allPricesNonZero(qvcMinDiscounted, qvcMaxDiscounted, regularMin, regularMax) && (isDiscountMin || isDiscountMax)
        }
    }

    override fun getHighPrice(pricing: Pricing2) = pricing.qvcMinimumPrice

    override fun getLowPrice(pricing: Pricing2) = pricing.qvcMaximumPrice

    /**
     * With this implementation, PriceTextFormatter.formatDisplayLabel always yields null.
     */
    override fun getDisplayLabel(pricing: Pricing2): String? = null
}
