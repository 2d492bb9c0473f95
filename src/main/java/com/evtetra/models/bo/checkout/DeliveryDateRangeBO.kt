/*
 * Carries a minimum and maximum int pair plus an optional unit string, and moves it between
 * Android components as a Parcelable. writeToParcel writes minimum, maximum, then chronoUnit, and
 * CREATOR reads them back in that same order, so the two must change together. Equality and
 * hashing use all three fields, and EMPTY is a shared zero range.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

class DeliveryDateRangeBO(
    val minimum: Int = 0,
    var maximum: Int = 0,
    private val chronoUnit: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minimum)
        dest.writeInt(maximum)
        dest.writeString(chronoUnit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDateRangeBO) return false

        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false
        if (chronoUnit != other.chronoUnit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = minimum.hashCode()
        result = 31 * result + maximum.hashCode()
        // A null chronoUnit hashes to 0 through Kotlin's nullable hashCode. For example, minimum
        // 2, maximum 5 and a null chronoUnit give 2, then 31*2+5=67, then 31*67+0=2077.
        result = 31 * result + chronoUnit.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDateRangeBO> = object : Parcelable.Creator<DeliveryDateRangeBO> {
            override fun createFromParcel(source: Parcel): DeliveryDateRangeBO {
                // readString may return null here, and the nullable chronoUnit accepts it.
                return DeliveryDateRangeBO(
                    source.readInt(),
                    source.readInt(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<DeliveryDateRangeBO?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val EMPTY = DeliveryDateRangeBO()
    }
    override fun toString(): String {
        return "DeliveryDateRangeBO(minimum=$minimum, maximum=$maximum, chronoUnit=$chronoUnit)"
    }
}
