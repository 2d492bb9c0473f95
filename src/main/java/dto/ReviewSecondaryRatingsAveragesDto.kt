package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Container for per-aspect secondary rating averages.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewSecondaryRatingsAveragesDto")
data class ReviewSecondaryRatingsAveragesDto(
    @SerialName("SecondaryAverageRatingItem")
    val secondaryAverageRatingItem: List<ReviewSecondaryAverageRatingItemDto>? = null,
)
