/*
 * Parcelable holder for a backend URL and a country code, both with defaults, passed between
 * Android components. writeToParcel and createFromParcel must keep the same two-string order.
 */
package com.evtetra.integratedexperience.integration

import android.os.Parcel
import android.os.Parcelable

data class IEEnvironmentDTO(
    @JvmField val backendUrl: String = "https://graphql.backend.example/graphql",
    @JvmField val countryCode: String = "UK"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(backendUrl)
        dest.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IEEnvironmentDTO> {
            override fun createFromParcel(parcel: Parcel): IEEnvironmentDTO {
                // Both reads are asserted non-null, so a null string in the parcel throws rather
                // than falling back to the defaults.
                return IEEnvironmentDTO(
                    backendUrl = parcel.readString()!!,
                    countryCode = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IEEnvironmentDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
