package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding information with its URL and platform code.
 *
 * @property url The URL of the encoding.
 * @property platformCode The code of the platform.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.EncodingDto")
data class EncodingDto(
    val url: String? = null,
    val platformCode: String? = null
)
