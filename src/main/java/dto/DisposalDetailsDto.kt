/*
 * Serializable pair of optional disposal text and link, both null when absent from the input.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.DisposalDetailsDto")
data class DisposalDetailsDto(
    val text : String? = null,
    val url : String? = null
)
