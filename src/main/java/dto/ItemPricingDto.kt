/*
 * Holds an item's price figures, comparison price, credit terms and markdown flag as a
 * serializable record, where every field is nullable and defaults to null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ItemPricingDto")
data class ItemPricingDto(
    val currentSellingPrice: Double? = null,
    val qvcPrice: Double? = null,
    val retailPrice: Double? = null,
    val comparisonPrice: ComparisonPriceDto?= null,
    val basePrice: Double? = null,
    val itemCreditTerms: ItemCreditTermsDto?= null,
    val markdownFlag: Boolean? = null
)
