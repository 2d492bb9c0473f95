/*
 * Wraps the list read from the JSON key "shows"; equality and hashing delegate to the list, and a
 * null list hashes to 0 and equals only another null list.
 */
package guide.model

import com.google.gson.annotations.SerializedName

class CyneRenDto(@SerializedName("shows") val shows: List<CyneRenItemDto>? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyneRenDto) return false

        if (this.shows != other.shows) return false

        return true
    }

    override fun hashCode(): Int {
        return shows?.hashCode() ?: 0
    }

    override fun toString(): String {
        val str_result = "CyneRenDto(shows=$shows)"

        return str_result
    }
}
