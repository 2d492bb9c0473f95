/*
 * Serializable energy label record whose three optional string fields default to null when absent
 * from the input.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.EnergyLabelDto")
data class EnergyLabelDto(
    val energyClass: String? = null,
    val rating: String? = null,
    val url: String? = null
)
