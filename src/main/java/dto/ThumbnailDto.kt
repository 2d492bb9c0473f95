/*
 * Serializable thumbnail reference with an optional url, width and height, each null when absent.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ThumbnailDto")
data class ThumbnailDto(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
