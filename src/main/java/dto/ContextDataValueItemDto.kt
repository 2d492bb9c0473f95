/*
 * Holds one context item whose five optional string fields map to capitalized JSON keys, and any
 * key missing from the input decodes to null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContextDataValueItemDto(
    @SerialName("Key") val key: String? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("Value") val value: String? = null,
    @SerialName("ValueLabel") val valueLabel: String? = null,
    @SerialName("DimensionLabel") val dimensionLabel: String? = null
)
