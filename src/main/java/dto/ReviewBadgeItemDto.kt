/*
 * Serializable review badge entry; its four optional string fields use capitalized serial keys,
 * e.g. BadgeType for badgeType.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewBadgeItemDto")
data class ReviewBadgeItemDto(
    @SerialName("Key") val key: String? = null,
    @SerialName("Id") val id: String? = null,
    @SerialName("BadgeType") val badgeType: String? = null,
    @SerialName("ContentType") val contentType: String? = null,
)
