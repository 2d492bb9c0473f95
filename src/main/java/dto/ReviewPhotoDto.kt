/*
 * Carries a review photo's id and URL.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized keys are the capitalized Id and Url, and absent keys decode to null.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewPhotoDto")
data class ReviewPhotoDto(
    @SerialName("Id")
    val id: String? = null,
    @SerialName("Url")
    val url: String? = null,
)
