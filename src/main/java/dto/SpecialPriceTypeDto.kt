/*
 * Serializable special-price descriptor; its code, description, start and end times and popup URL
 * all stay nullable strings.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.SpecialPriceTypeDto")
data class SpecialPriceTypeDto(
    val code: String? = null,
    val description: String? = null,
    val specialPriceEndTime: String? = null,
    val specialPricePopupUrl: String? = null,
    val specialPriceStartTime: String? = null
)
