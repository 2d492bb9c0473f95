/*
 * Holds asset links that Gson reads from JSON, each field under its SerializedName key, and gives
 * value equality, hashing and text over all three fields.
 */
package guide.model

import com.google.gson.annotations.SerializedName

class AssetsDto()  {

    @SerializedName("logoUrl")
    var logoUrl: String? = null
        private set

    /**
     * Private with no accessor, so it is visible only through equals, hashCode and toString.
     */
    @SerializedName("videoThumbnailUrl")
    private var videoThumbnailUrl: String? = null

    @SerializedName("videoUrl")
    var videoUrl: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetsDto) return false

        if (this.logoUrl != other.logoUrl) return false
        if (this.videoThumbnailUrl != other.videoThumbnailUrl) return false
        if (this.videoUrl != other.videoUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var _hashCode = 0
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so equal
        // objects always hash alike.
        _hashCode = 31 * _hashCode + (logoUrl?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (videoThumbnailUrl?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (videoUrl?.hashCode() ?: 0)

        return _hashCode
    }

    override fun toString(): String {
        val str_result = "AssetsDto(logoUrl=$logoUrl, videoThumbnailUrl=$videoThumbnailUrl, videoUrl=$videoUrl)"

        return str_result
    }
}
