/*
 * Wraps the review badge items found under the BadgeItem key, or null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewBadgesDto")
data class ReviewBadgesDto(
    @SerialName("BadgeItem") val badgeItem: List<ReviewBadgeItemDto>? = null,
)
