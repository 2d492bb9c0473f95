/*
 * Sets the contract that PriceTextFormatter uses to decide discount status, range ends and label.
 * isPriceRangeVisible defaults to false.
 */
package app.pricing3

import app.product3.Pricing2
import java.math.BigDecimal

interface PriceComponentsDisplayInteractor {

    fun isDiscounted(pricing: Pricing2): Boolean

    fun getHighPrice(pricing: Pricing2): BigDecimal?

    fun getLowPrice(pricing: Pricing2): BigDecimal?

    fun getDisplayLabel(pricing: Pricing2): String?

    fun isPriceRangeVisible(pricing: Pricing2): Boolean = false
}
