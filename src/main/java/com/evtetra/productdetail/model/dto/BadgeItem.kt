package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import app.serialization.c_2

/**
 * Parcelable DTO whose four nullable strings are written and read in declaration order; the c_2
 * names are the serialized keys.
 */
data class BadgeItem(
    @c_2("BadgeType")
    private val badgeType: String?,
    @c_2("ContentType")
    private val contentType: String?,
    @c_2("Id")
    private val id: String?,
    @c_2("Key")
    private val key: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, since a parcel has no
     * field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeType)
        dest.writeString(contentType)
        dest.writeString(id)
        dest.writeString(key)
    }

    /**
     * Named CREATOR because the Android parcel framework looks up a static field with that exact
     * name.
     */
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
