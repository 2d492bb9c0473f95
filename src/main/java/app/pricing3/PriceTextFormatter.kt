/*
 * Turns a Pricing2 into display strings by formatting each BigDecimal with PriceFormatter.
 * joinRange then collapses the two ends into one price or an "a - b" range. Discount output goes
 * through the injected interactor. Every public method returns null or false for a null pricing.
 */
package app.pricing3

import app.product3.Pricing2
import com.evtetra.common.utils.price.PriceFormatter
import java.math.BigDecimal

class PriceTextFormatter(private val priceFormatter: PriceFormatter, private val priceComponentsDisplayInteractor: PriceComponentsDisplayInteractor) {

    private fun formatPrice(value: BigDecimal?): String? = value?.let(priceFormatter::format)

    fun formatDisplayLabel(pricing: Pricing2?): String? = pricing?.let(priceComponentsDisplayInteractor::getDisplayLabel)

    /**
     * Yields null unless the interactor reports a discount. Example: both ends format to "10" and
     * the result is "10"; "10" and "12" give "10 - 12".
     */
    fun formatPriceRange(pricing: Pricing2?): String? = pricing
        ?.takeIf(priceComponentsDisplayInteractor::isDiscounted)
        ?.let {
            joinRange(
                formatPrice(priceComponentsDisplayInteractor.getHighPrice(it)),
                formatPrice(priceComponentsDisplayInteractor.getLowPrice(it))
            )
        }

    fun formatPriceLine(pricing: Pricing2?): String? = pricing?.let {
        val base = joinRange(
            formatPrice(it.baseMinimumPrice),
            formatPrice(it.baseMaximumPrice)
        ) ?: return null
        val unit = it.basePriceText
        // Example: a base of "5" and a unit of "kg" give "5 / kg".
        if (unit != null) {
            "$base / $unit"
        } else base
    }

    fun formatRegularPriceRange(pricing: Pricing2?): String? = pricing?.let {
        joinRange(
            formatPrice(it.currentMinimumSellingPrice),
            formatPrice(it.currentMaximumSellingPrice)
        )
    }

    /**
     * True only when isDiscounted holds and the qvc minimum differs from the maximum. != on
     * BigDecimal uses equals, so 1.0 and 1.00 count as different.
     */
    fun hasSavings(pricing: Pricing2?): Boolean = pricing
        ?.let(priceComponentsDisplayInteractor::isDiscounted)
        ?.takeIf { it }
        ?.let { pricing?.qvcMinimumPrice != pricing?.qvcMaximumPrice }
        ?: false

    /**
     * This uses the same scale-sensitive comparison as hasSavings, so 5.0 against 5.00 reports a
     * range.
     */
    fun hasPriceRange(pricing: Pricing2?): Boolean = pricing
        ?.let { it.currentMinimumSellingPrice != it.currentMaximumSellingPrice }
        ?: false

    // Equal values give a single price; a range needs both ends.
    private fun joinRange(first: String?, second: String?): String? = when {
        // When both are null, this branch returns null. When both are equal, only one price is
        // shown.
        first == second -> first
        first != null && second != null -> "$first - $second"
        else -> null
    }
}
