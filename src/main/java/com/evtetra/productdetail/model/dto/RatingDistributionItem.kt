/*
 * Pairs a rating value with its count from the JSON. It parcels them as two ints, count first,
 * which createFromParcel reads back in the same order.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RatingDistributionItem(
    @SerializedName("Count")
    val count: Int,
    @SerializedName("RatingValue")
    val ratingValue: Int,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Both ints are non-null, so no presence flags are needed here, unlike the nullable fields in
     * the sibling classes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(ratingValue)
    }

    companion object CREATOR : Parcelable.Creator<RatingDistributionItem> {

        override fun createFromParcel(parcel: Parcel): RatingDistributionItem {
            return RatingDistributionItem(
                count = parcel.readInt(),
                ratingValue = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RatingDistributionItem?> = arrayOfNulls(size)
    }
}
