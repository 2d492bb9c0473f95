/*
 * Parcelable pair of ints, the next page requested and the page count, written and read back in
 * the same field order.
 */
package com.evtetra.v2.reviews.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionalReviewsRequest(var nextPageRequested:Int, private val numberOfPages:Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nextPageRequested)
        parcel.writeInt(numberOfPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReviewsRequest> {
        override fun createFromParcel(parcel: Parcel): AdditionalReviewsRequest {
            // Kotlin evaluates arguments left to right, so the first readInt fills
            // nextPageRequested, which matches the write order.
            return AdditionalReviewsRequest(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AdditionalReviewsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
