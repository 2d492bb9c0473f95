/*
 * A Parcelable holder of color and size lists whose equality and hash code follow the list
 * contents in order. Two instances are equal only when both lists hold equal elements in the same
 * order. The lists are private and default to empty.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StylesBO(
    private val colors: List<ColorBO> = emptyList(),
    private val sizes: List<SizeBO> = emptyList(),
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylesBO) return false

        if (colors != other.colors) return false
        if (sizes != other.sizes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + sizes.hashCode()
        return result
    }

    override fun toString(): String =
        "StylesBO(colors=$colors, sizes=$sizes)"
}
