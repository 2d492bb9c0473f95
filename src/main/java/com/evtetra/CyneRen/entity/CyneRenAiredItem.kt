/*
 * Product entry that can travel in Android Parcels. writeToParcel and CREATOR must handle the
 * fields in the same order: strings are written directly, and the nullable Int and Boolean are
 * each written as Ints.
 */
package com.evtetra.CyneRen.entity

import android.os.Parcel
import android.os.Parcelable

data class CyneRenAiredItem(
    val productNumber: String? = "",
    val displaySequence: Int? = 0,
    val displayed: Boolean? = false,
    var productImageUrl: String? = "",
    var specialPriceCode: String? = "",
    var productAvailabilityType: String? = "",
    val onAirTime: String? = "",
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly, because moving or adding a field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productNumber)
        if(displaySequence == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            // For displaySequence = 5 this writes 1 then 5, while a null writes only 0, so the
            // reader skips the second read.
            parcel.writeInt(displaySequence)
        }
        if(displayed == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            // The Boolean travels as an Int: true writes 1, 1 and false writes 1, 0, which the
            // reader turns back into true and false.
            parcel.writeInt(if (displayed) 1 else 0)
        }
        parcel.writeString(productImageUrl)
        parcel.writeString(specialPriceCode)
        parcel.writeString(productAvailabilityType)
        parcel.writeString(onAirTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CyneRenAiredItem> = object : Parcelable.Creator<CyneRenAiredItem> {
            override fun createFromParcel(parcel: Parcel): CyneRenAiredItem {
                // Nullable values are preceded by a presence flag
                return CyneRenAiredItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CyneRenAiredItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
