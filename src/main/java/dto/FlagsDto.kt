package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Assorted product flags. */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.FlagsDto")
data class FlagsDto(
    val cartQuantityLimitEnforced: Boolean? = null,
    val showCO2Neutral: Boolean? = null,
)
