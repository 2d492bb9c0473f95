/*
 * Holds three nullable values read from JSON: skn, displaySequence and displayed. Equality,
 * hashing and the text form cover all three.
 */
package guide.model

import com.google.gson.annotations.SerializedName

class ItemDto(@SerializedName("skn") val skn: String? = null,
              @SerializedName("displaySequence") val displaySequence: Int? = null,
              @SerializedName("displayed") val displayed: Boolean? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemDto) return false

        if (this.skn != other.skn) return false
        if (this.displaySequence != other.displaySequence) return false
        if (this.displayed != other.displayed) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: if skn and displaySequence are null and displayed is true, the hash stays 0
        // twice and then becomes 31*0 plus the hash of true, which is 1231.
        var _hashCode = 0
        _hashCode = 31 * _hashCode + (skn?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (displaySequence?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (displayed?.hashCode() ?: 0)

        return _hashCode
    }

    override fun toString(): String {
        val str_result = "ItemDto(skn=$skn, displaySequence=$displaySequence, displayed=$displayed)"

        return str_result
    }
}
