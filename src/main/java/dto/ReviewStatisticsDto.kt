/*
 * Maps a review-statistics JSON object into Kotlin with kotlinx.serialization. Each property is
 * bound to its capitalized JSON key through @SerialName, and the nested averages and distribution
 * objects decode into their own DTO types.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null. Counts and ratings stay
 * strings and are not parsed as numbers.
 */
@Serializable
data class ReviewStatisticsDto(
    @SerialName("AverageOverallRating")
    val averageOverallRating: String? = null,
    @SerialName("OverallRatingRange")
    val overallRatingRange: String? = null,
    @SerialName("OverallRatingImageUrl")
    val overallRatingImageUrl: String? = null,
    @SerialName("OverallRatingImageLargeUrl")
    val overallRatingImageLargeUrl: String? = null,
    @SerialName("TotalReviewCount")
    val totalReviewCount: String? = null,
    @SerialName("RecommendedCount")
    val recommendedCount: String? = null,
    @SerialName("NotRecommendedCount")
    val notRecommendedCount: String? = null,
    @SerialName("SecondaryRatingsAveragesOrder")
    val secondaryRatingsAveragesOrder: List<String>? = null,
    @SerialName("SecondaryRatingsAverages")
    val secondaryRatingsAverages: ReviewSecondaryRatingsAveragesDto? = null,
    @SerialName("RatingDistribution")
    val ratingDistribution: ReviewRatingDistributionDto? = null,
)
