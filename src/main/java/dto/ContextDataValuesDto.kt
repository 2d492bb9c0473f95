/*
 * Wraps a nullable list of context items, which stays null when the key is absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextDataValuesDto(
    @SerialName("ContextDataValueItem") val contextDataValueItem: List<ContextDataValueItemDto>? = null
)
