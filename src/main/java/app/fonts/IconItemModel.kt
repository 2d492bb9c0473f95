/*
 * Pairs a font's update status, fetched or cached, with an optional stream of its data and an
 * optional eTag. Equality and hashing cover all three fields, and a null stream or tag hashes as
 * 0.
 */
package app.fonts

import java.io.InputStream

internal data class IconItemModel(
    val updatedStatus: UpdatedStatus,
    val fontInputStream: InputStream? = null,
    val eTag: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconItemModel) return false

        if (updatedStatus != other.updatedStatus) return false
        // Streams compare by the stream's own equals, so two separate streams over the same bytes
        // can still make the models unequal.
        if (fontInputStream != other.fontInputStream) return false
        if (eTag != other.eTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = updatedStatus.hashCode()
        result = 31 * result + (fontInputStream?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        return result
    }
}
