/*
 * Serializable holder for an optional caption URL, which stays null when the input omits it.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ClosedCaptioningDto")
data class ClosedCaptioningDto(
    val url: String? = null,
)
