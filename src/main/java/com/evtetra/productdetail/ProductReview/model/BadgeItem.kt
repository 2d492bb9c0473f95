/*
 * A Gson-mapped badge record of four strings that can be sent through a Parcel. writeToParcel and
 * Creator must handle the fields in the same order, and Badges writes and reads each item by
 * calling these two directly.
 */
package com.evtetra.productdetail.ProductReview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class BadgeItem(
    @Expose
    @SerializedName("BadgeType")
    private val badgeType: String,
    @Expose
    @SerializedName("ContentType")
    private val contentType: String,
    @Expose
    @SerializedName("Id")
    private val id: String,
    @Expose
    @SerializedName("Key")
    private val key: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(badgeType)
        dest.writeString(contentType)
        dest.writeString(id)
        dest.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeItem> = Creator()
    }

    class Creator : Parcelable.Creator<BadgeItem> {
        /**
         * Reads the strings back in the order writeToParcel wrote them; each !! throws a
         * NullPointerException if the string read is null.
         */
        override fun createFromParcel(source: Parcel) = BadgeItem(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
        )

        override fun newArray(charge: Int): Array<BadgeItem?> {
            return arrayOfNulls(charge)
        }
    }
}
