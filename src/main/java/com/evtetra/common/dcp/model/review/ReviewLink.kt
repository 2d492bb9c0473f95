/*
 * Wraps the next-page link of a review listing, read from JSON under ReviewsNextPageLink. It is
 * carried between components as a Parcelable whose parcel holds only that one string, even when it
 * is null.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class ReviewLink(@SerializedName("ReviewsNextPageLink") @Expose private var reviewsNextPageLink: String? = null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewLink> {
        override fun createFromParcel(parcel: Parcel): ReviewLink {
            return ReviewLink(parcel.readString())
        }

        override fun newArray(size: Int): Array<ReviewLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reviewsNextPageLink)
    }

    override fun describeContents(): Int {
        return 0
    }
}
