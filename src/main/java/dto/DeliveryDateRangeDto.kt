/*
 * Serializable delivery window of optional minimum and maximum counts in a unit given as text,
 * each null when missing.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.DeliveryDateRangeDto")
data class DeliveryDateRangeDto(
    val minimum: Int? = null,
    val maximum: Int? = null,
    val chronoUnit: String? = null
)
