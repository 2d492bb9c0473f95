/*
 * Holds a code and value string pair and parcels them in that order. CREATOR reads them back in
 * the same sequence through non-null reads, which throw NullPointerException on a null string.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

class DeliveryTimeBO(
    var code: String = "",
    var value: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryTimeBO) return false

        if (code != other.code) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the two string hashes as 31*code.hashCode()+value.hashCode(). With both strings
     * empty the result is 0, since an empty string hashes to 0.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryTimeBO(code=$code, value=$value)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryTimeBO> = object : Parcelable.Creator<DeliveryTimeBO> {
            override fun createFromParcel(source: Parcel): DeliveryTimeBO {
                return DeliveryTimeBO(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DeliveryTimeBO?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * EMPTY is one shared instance whose var fields any holder can reassign.
         */
        @JvmField
        val EMPTY = DeliveryTimeBO()
    }
}
