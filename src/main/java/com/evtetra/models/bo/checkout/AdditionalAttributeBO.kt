/*
 * A name/value pair of nullable strings that can be written to and read from an Android Parcel.
 * The Creator reads name and then value, the same order writeToParcel uses, and null strings
 * survive the round trip.
 */
package com.evtetra.models.bo.checkout

import android.os.Parcel
import android.os.Parcelable

data class AdditionalAttributeBO(
    private val name: String? = null,
    private val value: String? = null) : Parcelable {
    fun getName(): String? {
        return name;
    }

    fun getValue(): String? {
        return value;
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalAttributeBO> = Creator()
    }

    class Creator : Parcelable.Creator<AdditionalAttributeBO> {
        override fun createFromParcel(parcel: Parcel): AdditionalAttributeBO {
            return AdditionalAttributeBO(
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdditionalAttributeBO?>(size)
    }
}
