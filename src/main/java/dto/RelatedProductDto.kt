/*
 * A serializable DTO whose fields all default to null, so absent keys decode without error. Its
 * serial name is fixed explicitly.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.RelatedProductDto")
data class RelatedProductDto(
    val productNumber: String? = null,
    val shortDescription: String? = null,
    val pricing: PricingDto? = null,
    val relatedProductType: String? = null,
)
