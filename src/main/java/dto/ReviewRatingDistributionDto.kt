/*
 * Serializable wrapper for a list of rating distribution items stored under the key
 * RatingDistributionItem, null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewRatingDistributionDto")
data class ReviewRatingDistributionDto(
    @SerialName("RatingDistributionItem") val ratingDistributionItem: List<ReviewRatingDistributionItemDto>? = null
)
