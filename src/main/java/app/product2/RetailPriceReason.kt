/*
 * Holds a code and a description for a retail price reason, either possibly null, and parcels them
 * as two strings.
 */
package app.product2

import android.os.Parcel
import android.os.Parcelable

data class RetailPriceReason(
    val code: String? = null,
    val description: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RetailPriceReason> {
        override fun createFromParcel(parcel: Parcel): RetailPriceReason {
            // Code is read first and description second, matching writeToParcel; a null string
            // written on one side reads back as null.
            return RetailPriceReason(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RetailPriceReason?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(description)
    }

}
