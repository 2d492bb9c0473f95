/*
 * Serializable holder for a multi-quantity discount's currency code, text, type and value, all
 * optional and defaulting to null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.MultiQuantityDiscountDto")
data class MultiQuantityDiscountDto(
   val currencyCode: String? = null,
   val text: String? = null,
   val type: String? = null,
   val value: Double? = null
)
