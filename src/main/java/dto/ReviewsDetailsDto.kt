/*
 * Carries one page of review results with its paging fields, which are kept as strings rather than
 * numbers.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The review list is read from the key Review, other fields use their property names, and missing
 * keys stay null.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewsDetailsDto")
data class ReviewsDetailsDto(
    @SerialName("Review")
    val review: List<ReviewDetailsDto>? = null,
    val numRows: String? = null,
    val startRow: String? = null,
    val endRow: String? = null,
    val page: String? = null,
    val numPages: String? = null,
    val sort: String? = null,
    val direction: String? = null,
)
