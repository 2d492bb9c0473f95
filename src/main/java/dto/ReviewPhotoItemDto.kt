/*
 * Serializable review photo entry; every field decodes as null when its key is absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ReviewPhotoItemDto")
data class ReviewPhotoItemDto(
    @SerialName("Id")
    val id: String? = null,
    @SerialName("SizesOrder")
    val sizesOrder: List<String>? = null,
    @SerialName("Sizes")
    val sizes: ReviewPhotoSizesDto? = null
)
