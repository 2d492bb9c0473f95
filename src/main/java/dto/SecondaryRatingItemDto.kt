/*
 * Models one rating entry for kotlinx.serialization, mapping each Kotlin property to a capitalized
 * JSON key.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any key still decodes. The class-level
 * serial name identifies this type where serial names are used, such as polymorphic type tags.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.SecondaryRatingItemDto")
data class SecondaryRatingItemDto(
    @SerialName("Key") val key: String? = null,
    @SerialName("Value") val value: Int? = null,
    @SerialName("ValueLabel") val valueLabel: String? = null,
    @SerialName("MaxLabel") val maxLabel: String? = null,
    @SerialName("MinLabel") val minLabel: String? = null,
    @SerialName("Label") val label: String? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("ValueRange") val valueRange: Int? = null,
    @SerialName("DisplayType") val displayType: String? = null,
)
