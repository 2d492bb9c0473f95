/*
 * Describes one reviewed product, mapping capitalized keys such as Name and NumReviews onto
 * properties, with review statistics and reviews nested as their own DTOs.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload that lacks any key still decodes, and the review
 * count stays a string.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewedProductDto")
data class ReviewedProductDto(
    @SerialName("Name") val name: String? = null,
    @SerialName("Description") val description: String? = null,
    @SerialName("NumReviews") val numReviews: String? = null,
    @SerialName("ImageUrl") val imageUrl: String? = null,
    @SerialName("ReviewStatistics") val reviewStatistics: ReviewStatisticsDto? = null,
    @SerialName("Reviews") val reviews: ReviewsDetailsDto? = null,
    @SerialName("id") val id: String? = null
)
