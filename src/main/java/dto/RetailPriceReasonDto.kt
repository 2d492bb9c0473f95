/*
 * Serializable price reason with optional code and description, each null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.RetailPriceReasonDto")
data class RetailPriceReasonDto(
    val code: String? = null,
    val description: String? = null,
)
