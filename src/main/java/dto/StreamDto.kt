/*
 * Stream descriptor without serialization annotations; only type and url are required.
 */
package dto

data class StreamDto(
    val type: String,
    val url: String,
    val quality: String? = "",
    val precaptionedURL: String? = "",
    val isVOD: Boolean = false
)
