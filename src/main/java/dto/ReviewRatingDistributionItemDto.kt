package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the distribution of reviews for a particular rating value.
 *
 * Contains the rating value and the count of reviews that match this rating.
 *
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewRatingDistributionItemDto")
data class ReviewRatingDistributionItemDto(
    @SerialName("RatingValue")
    val ratingValue: String? = null,
    @SerialName("Count")
    val count: String? = null,
)
