/*
 * Serializable record of one video's metadata with nested encoding, thumbnail and caption data;
 * every field defaults to null, so any field may be missing from the input.
 */
package dto


import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.VideoDto")
data class VideoDto(

    val mediaID: String? = null,
    val title: String? = null,
    val type: String? = null,
    val effectiveTimestamp: String? = null,
    val encoding: List<EncodingDto>? = null,
    val thumbnail: List<ThumbnailDto>? = null,
    val closedCaptioning: ClosedCaptioningDto? = null
)
