/*
 * Serializable pair of a comparison price and its display message; either may be missing and
 * decodes as null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ComparisonPriceDto")
data class ComparisonPriceDto(
    val price: Double? = null,
    val displayMessage: String? = null
)
