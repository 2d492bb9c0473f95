/*
 * Serializable review summary holding an average rating and a count, each null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewsDto")
data class ReviewsDto(
    val averageRating: Double? = null,
    val count: Int? = null,
)
