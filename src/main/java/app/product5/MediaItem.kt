package app.product5

/**
 * One entry of a product's gallery: an image, or a video with its thumbnail and details.
 */
data class MediaItem(
    val url: String,
    val isVideo: Boolean,
    val thumbnailUrl: String? = null,
    val videoDetails: VideoDetails? = null
)
