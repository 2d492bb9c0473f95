/*
 * A code, value and name triple that spinners list and select, copied through a Parcel as three
 * strings in that order, with equality by value.
 */
package app.deliveryoption

import android.os.Parcel
import android.os.Parcelable

class SpinnerItem(
    val code: String = "",
    val value: String = "",
    val name: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY = SpinnerItem()

        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SpinnerItem> {
                // Reads the strings in the order writeToParcel wrote them; a null string throws on
                // the non-null assertion.
                override fun createFromParcel(parcel: Parcel): SpinnerItem {
                    return SpinnerItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<SpinnerItem?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(code)
        parcel.writeString(value)
        parcel.writeString(name)
    }

    /**
     * Two items are equal only when code, value and name all match, the same fields that hashCode
     * uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinnerItem) return false

        if (code != other.code) return false
        if (value != other.value) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "SpinnerItem(code=$code, value=$value, name=$name)"
}
