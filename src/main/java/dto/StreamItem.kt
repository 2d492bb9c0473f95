package dto

/**
 * One stream of a channel: its format label, URL and, when there is one, the URL of the
 * pre-captioned variant.
 */
data class StreamItem(
    val format: String,
    val url: String,
    val precaptionedUrl: String? = null
)
