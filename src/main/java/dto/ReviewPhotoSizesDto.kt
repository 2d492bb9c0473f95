/*
 * Pairs optional thumbnail and normal-size photo records, each null when absent.
 */
package dto

import kotlinx.serialization.Serializable

@Serializable
data class ReviewPhotoSizesDto(
    val thumbnail: ReviewPhotoDto? = null,
    val normal: ReviewPhotoDto? = null
)
