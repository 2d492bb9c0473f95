/*
 * Holds a nullable reviewer display name and id, where the name uses the serialized key
 * DisplayName.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewerDto")
data class ReviewerDto(
    @SerialName("DisplayName")
    val displayName: String? = null,
    @SerialName("id")
    val id: String? = null
)
