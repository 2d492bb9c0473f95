/*
 * Carries seven customer attribute codes as mutable strings and moves them through Android
 * Parcels. A Parcel stores no field names, so writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order. Android looks up CREATOR to rebuild instances.
 */
package com.evtetra.models.bo.authentication

import android.os.Parcel
import android.os.Parcelable

data class UserAttributesBO(
    @JvmField var customerTypeCode: String = "",
    @JvmField var multiBuyStrataCode: String = "",
    @JvmField var customerSegmentCode: String = "",
    @JvmField var firstOrderDate: String = "",
    @JvmField var lastOrderDate: String = "",
    @JvmField var merchandisingPreferenceCode: String = "",
    @JvmField var qCardIndicatorCode: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerTypeCode)
        dest.writeString(multiBuyStrataCode)
        dest.writeString(customerSegmentCode)
        dest.writeString(firstOrderDate)
        dest.writeString(lastOrderDate)
        dest.writeString(merchandisingPreferenceCode)
        dest.writeString(qCardIndicatorCode)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserAttributesBO> = Creator()

        @JvmField
        val EMPTY = UserAttributesBO("", "", "", "", "", "", "")
    }

    class Creator : Parcelable.Creator<UserAttributesBO> {

        override fun createFromParcel(parcel: Parcel): UserAttributesBO {
            // Reads the strings in the exact order writeToParcel wrote them. The !! assertions
            // throw NullPointerException if any read returns null, so every field must be written
            // as a non-null string.
            return UserAttributesBO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserAttributesBO?> {
            return arrayOfNulls(size)
        }
    }

}
