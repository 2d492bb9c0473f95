/*
 * Flattens a post into strings and two flags for analytics and lets Android pass it through a
 * Parcel, where writeToParcel and CREATOR must keep the same field order.
 */
package com.evtetra.integratedexperience.integration.analytics

import android.os.Parcel
import android.os.Parcelable

data class PostAnalyticsData(
    val id: String = "",
    val expert: String = "",
    val title: String = "",
    val category: String = "",
    val isImage: Boolean = false,
    val isVideo: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(expert)
        dest.writeString(title)
        dest.writeString(category)
        // Booleans go into the Parcel as the int 1 or 0, which createFromParcel reads back as
        // non-zero.
        dest.writeInt(if (isImage) 1 else 0)
        dest.writeInt(if (isVideo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostAnalyticsData> = object : Parcelable.Creator<PostAnalyticsData> {
            override fun createFromParcel(parcel: Parcel) = PostAnalyticsData(
                id = parcel.readString()!!,
                expert = parcel.readString()!!,
                title = parcel.readString()!!,
                category = parcel.readString()!!,
                isImage = parcel.readInt() != 0,
                isVideo = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PostAnalyticsData?> = arrayOfNulls(size)
        }
    }
}
