/*
 * Holds the photo items, which stay null when the key is absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewPhotosDto(
    @SerialName("PhotoItem") val photoItem: List<ReviewPhotoItemDto>? = null
)
