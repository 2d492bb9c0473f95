/*
 * Serializable wrapper for a list of videos; the list is null when absent from the input.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductVideosDto")
data class ProductVideosDto(
    val video: List<VideoDto>? = null
)
