/*
 * Serializable item holding one secondary average rating, with its key, id, min and max labels,
 * value range and display type.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property's SerialName maps it to a capitalized serial key such as AverageRating, and a
 * missing key leaves that field null.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewSecondaryAverageRatingItemDto")
data class ReviewSecondaryAverageRatingItemDto(
    @SerialName("Key")
    val key: String? = null,
    @SerialName("MaxLabel")
    val maxLabel: String? = null,
    @SerialName("MinLabel")
    val minLabel: String? = null,
    @SerialName("AverageRating")
    val averageRating: Double? = null,
    @SerialName("Id")
    val id: String? = null,
    @SerialName("ValueRange")
    val valueRange: Int? = null,
    @SerialName("DisplayType")
    val displayType: String? = null
)
