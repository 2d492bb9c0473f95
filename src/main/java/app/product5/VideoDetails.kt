/*
 * VideoDetails holds the media id, title, type and optional captions URL needed to play one video.
 * Two instances are equal, and hash alike, only when all four values match, the private captions
 * URL included.
 */
package app.product5

/**
 * Extracted data for media player
 */
class VideoDetails(
    val mediaId: String,
    val title: String,
    val type: String,
    private val closedCaptioningUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDetails) return false

        if (mediaId != other.mediaId) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (closedCaptioningUrl != other.closedCaptioningUrl) return false
        return true
    }

    /**
     * Factor 31 over the same four fields as equals, with 0 for a null captions URL.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (closedCaptioningUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoDetails(mediaId=$mediaId, title=$title, type=$type, closedCaptioningUrl=$closedCaptioningUrl)"
    }
}
