/*
 * Holds the name and logo image URL of a syndication source as read from JSON. It is parceled as
 * two strings in constructor order, so createFromParcel can rebuild it by position. Neither field
 * has a default, so code that creates one must pass both values, even if they are null.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class SyndicationSource(
    @SerializedName("LogoImageUrl") @Expose private var logoImageUrl: String?,
    @SerializedName("Name") @Expose private var name: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SyndicationSource> {
        override fun createFromParcel(parcel: Parcel): SyndicationSource {
            return SyndicationSource(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SyndicationSource?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logoImageUrl)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
