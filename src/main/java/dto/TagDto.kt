package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a tag with a type and a value.
 *
 * @property type The type of the tag.
 * @property value The value of the tag.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.TagDto")
data class TagDto(
    val type: String? = null,
    val value: String? = null
)
