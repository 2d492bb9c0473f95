/*
 * Holds six nullable flags that Gson reads from JSON. Only newShow and currentShow can be read
 * from outside; the other four are private with no accessor, yet they still take part in equals,
 * hashCode and toString.
 */
package guide.model

import com.google.gson.annotations.SerializedName

class FlagsDto() {

    @SerializedName("deleted")
    private var deleted : Boolean? = null

    @SerializedName("showValid")
    private var showValid : Boolean? = null

    @SerializedName("newShow")
    var newShow : Boolean? = null
        private set

    @SerializedName("nextShow")
    private var nextShow : Boolean? = null

    @SerializedName("currentShow")
    var currentShow : Boolean? = null
        private set


    @SerializedName("tsv")
    private var tsv : Boolean? = null

    /**
     * Compares all six flags, so two objects that differ only in a private flag are unequal even
     * when newShow and currentShow match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagsDto) return false

        if (this.deleted != other.deleted) return false
        if (this.showValid != other.showValid) return false
        if (this.newShow != other.newShow) return false
        if (this.nextShow != other.nextShow) return false
        if (this.currentShow != other.currentShow) return false
        if (this.tsv != other.tsv) return false

        return true
    }

    override fun hashCode(): Int {
        var _hashCode = 0
        // The fold order follows the field order. Reordering it changes the hash values, but it
        // does not change which objects are equal.
        _hashCode = 31 * _hashCode + (deleted?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (showValid?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (newShow?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (nextShow?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (currentShow?.hashCode() ?: 0)
        _hashCode = 31 * _hashCode + (tsv?.hashCode() ?: 0)

        return _hashCode
    }

    override fun toString(): String {
        val str_result = "FlagsDto(deleted=$deleted, showValid=$showValid, newShow=$newShow, nextShow=$nextShow, currentShow=$currentShow, tsv=$tsv)"

        return str_result
    }
}
