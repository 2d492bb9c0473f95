package app.product5

/**
 * The images and videos shown for a product, in display order.
 */
data class Gallery(val items: List<MediaItem>) {

    val mediaItems: List<MediaItem>
        get() = items

    val isEmpty: Boolean
        get() = items.isEmpty()

    // The slot a selected colour's image takes: the first non-video item (see
    // replaceFirstNonVideoItem); -1 when the gallery holds no image.
    val colorImageIndex: Int
        get() = items.indexOfFirst { !it.isVideo }

    /** Url of the first image, or "" when the gallery holds no image. */
    val imageUrl: String
        get() = items.firstOrNull { !it.isVideo }?.url.orEmpty()

    /**
     * A gallery whose first image is [item], or null when the gallery holds no image to replace.
     */
    fun replaceFirstNonVideoItem(item: MediaItem): Gallery? {
        val index = items.indexOfFirst { !it.isVideo }
        if (index < 0) {
            return null
        }
        return Gallery(items.toMutableList().apply { set(index, item) })
    }

    companion object {
        val default = Gallery(
            listOf(
                MediaItem(url = "https://images.example/is/image/Store/a/91/a676291.001", isVideo = false),
                MediaItem(url = "https://images.example/is/image/Store/a/91/a676291.002", isVideo = false)
            )
        )
    }
}
