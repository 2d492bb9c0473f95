/*
 * Holds a reviewer's display name and id, with the name taken from JSON under DisplayName, and
 * parcels both as two strings.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class Reviewer(
    @JvmField @SerializedName("DisplayName") @Expose var displayName: String? = null,
    private var id: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Reviewer> {
        override fun createFromParcel(parcel: Parcel): Reviewer {
            return Reviewer(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reviewer?> {

            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes displayName and then id, the order in which createFromParcel reads them.
     * Review.writeToParcel calls this inline after it has written its own presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(id)
    }
}
