/*
 * Pairs a rating value with how many reviews gave it, as read by Gson from Count and RatingValue
 * keys, and parcels the two as plain ints with count first.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingDistributionItem(
    @Expose
    @SerializedName("Count")
    var count: Int = 0,
    @Expose
    @SerializedName("RatingValue")
    var ratingValue: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RatingDistributionItem> {
        /**
         * Arguments are positional, so the first int read becomes count and the second
         * ratingValue, matching the order writeToParcel writes them; swapping either side swaps
         * the fields.
         */
        override fun createFromParcel(parcel: Parcel): RatingDistributionItem =
            RatingDistributionItem(
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<RatingDistributionItem?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeInt(ratingValue)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "RatingDistributionItem(count=$count, ratingValue=$ratingValue)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingDistributionItem) return false

        if (count != other.count) return false
        if (ratingValue != other.ratingValue) return false

        return true
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so count 3 and ratingValue 5 hash to 31 * 3 + 5 = 98.
        var result = count.hashCode()
        result = 31 * result + ratingValue.hashCode()
        return result
    }
}
