/*
 * Holds a code, value and name string triple and parcels them in that order, with CREATOR reading
 * them back in the same sequence; equality and hashing cover all three fields.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

class DeliveryDayBO(
    var code: String = "",
    var value: String = "",
    var name: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
        dest.writeString(name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryDayBO) return false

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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDayBO> = object : Parcelable.Creator<DeliveryDayBO> {
            override fun createFromParcel(source: Parcel): DeliveryDayBO {
                // Each read is forced non-null with !!, so a parcel holding a null string here
                // throws NullPointerException. writeToParcel only writes the non-null fields, so
                // its own output reads back.
                return DeliveryDayBO(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeliveryDayBO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * EMPTY is one shared instance with var fields, so assigning to any of its fields changes
         * it for every holder.
         */
        @JvmField
        val EMPTY = DeliveryDayBO()
    }
    override fun toString(): String {
        return "DeliveryDayBO(code=$code, value=$value, name=$name)"
    }

}
