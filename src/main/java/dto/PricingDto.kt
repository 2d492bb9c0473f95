/*
 * Holds a product's pricing as a serializable value whose fields all default to null, so absent
 * keys still decode. Two computed properties compare the QVC price range with the current selling
 * range.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.PricingDto")
data class PricingDto(
    val baseMaximumPrice: Double? = null,
    val baseMinimumPrice: Double? = null,
    val basePriceText: String? = null,
    val code: String? = null,
    val currencyCode: String? = null,
    val currentMaximumSellingPrice: Double? = null,
    val currentMinimumSellingPrice: Double? = null,
    val productCreditTerms: List<ProductCreditTermDto>? = null,
    val promotionalCode: String? = null,
    val qvcMaximumPrice: Double? = null,
    val qvcMinimumPrice: Double? = null,
    val retailMinimumPrice: Double? = null,
    val retailMaximumPrice: Double? = null,
    val retailPriceReason: RetailPriceReasonDto? = null,
    val specialPriceType: SpecialPriceTypeDto? = null,
    val supressQvcPriceIndicator: Boolean? = null,
    val taxableStatus: String? = null,
    val comparisonPrice: ComparisonPriceDto? = null
){
    /**
     * True when each range has equal ends. Null equals null here, so pricing with all four prices
     * missing counts as fixed.
     */
    val isFixedPrice: Boolean
        get() = qvcMinimumPrice == qvcMaximumPrice &&
                currentMaximumSellingPrice == currentMinimumSellingPrice

    /**
     * Missing prices count as zero. For example, a QVC minimum of 20.0 against a null selling
     * minimum compares 20.0 > 0.0 and gives true.
     */
    val isQvcPriceAboveSelling: Boolean
        get() = qvcMinimumPrice.orZero() > currentMinimumSellingPrice.orZero()

}

private fun Double?.orZero(): Double = this ?: 0.0
