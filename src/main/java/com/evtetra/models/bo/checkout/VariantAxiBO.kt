/*
 * A Parcelable variant axis with mutable, nullable type, name and code, compared and hashed by all
 * three fields. NULL is a single shared instance with every field null, so any instance built with
 * defaults equals it.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VariantAxiBO(
    var type: String? = null,
    var name: String? = null,
    var code: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val NULL = VariantAxiBO()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariantAxiBO) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VariantAxiBO(type=$type, name=$name, code=$code)"
}
