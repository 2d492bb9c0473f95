/*
 * A Parcelable size value compared by content. equals checks all four nullable fields in turn, and
 * hashCode folds the same fields with the factor 31, counting null as 0, so equal instances share
 * a hash code. The fields are private, so toString is the only outward view of their values.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SizeBO(
    private val ats: String? = null,
    private val code: String? = null,
    private val name: String? = null,
    private val shortName: String? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeBO) return false

        if (ats != other.ats) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ats?.hashCode() ?: 0
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SizeBO(ats=$ats, code=$code, name=$name, shortName=$shortName)"
}
