/*
 * Carries one badge's four optional strings, which Gson fills from the JSON keys above. It
 * flattens them to an Android Parcel and rebuilds them from it, so the badge can travel in a
 * Bundle or Intent.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BadgeItem(
    @SerializedName("BadgeType")
    private val badgeType: String?,
    @SerializedName("ContentType")
    private val contentType: String?,
    @SerializedName("Id")
    private val id: String?,
    @SerializedName("Key")
    private val key: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the four strings in declaration order. createFromParcel must read them in exactly
     * this order, or the values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeType)
        dest.writeString(contentType)
        dest.writeString(id)
        dest.writeString(key)
    }

    companion object CREATOR : Parcelable.Creator<BadgeItem> {

        override fun createFromParcel(parcel: Parcel): BadgeItem {
            return BadgeItem(
                badgeType = parcel.readString(),
                contentType = parcel.readString(),
                id = parcel.readString(),
                key = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BadgeItem?> = arrayOfNulls(size)
    }
}
