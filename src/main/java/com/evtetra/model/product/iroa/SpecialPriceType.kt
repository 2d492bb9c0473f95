/*
 * Holds a code and a description parsed by Gson, with the description stored in the property desc,
 * and parcels them as two strings.
 */
package com.evtetra.model.product.iroa

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpecialPriceType(
    @SerializedName("code") private var code: String? = null,
    @SerializedName("description") private var desc: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written code first, then desc. createFromParcel reads them back
        // positionally, so swapping the order on either side would swap the two values.
        dest.writeString(code)
        dest.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpecialPriceType> {
        override fun createFromParcel(parcel: Parcel): SpecialPriceType {
            return SpecialPriceType(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpecialPriceType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialPriceType> = Creator()
    }
}
