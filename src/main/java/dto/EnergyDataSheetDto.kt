package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an energy data sheet with a name and associated URL.
 *
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.EnergyDataSheetDto")
data class EnergyDataSheetDto(
    val name: String? = null,
    val url: String? = null
)
