/*
 * Holds the optional list of per-rating counts that Gson reads from a RatingDistributionItem key
 * and copies it through a Parcel. The parcel layout is a presence flag, then the list size, then
 * each item's two ints in list order. createFromParcel reads back in that exact order and rebuilds
 * a mutable list.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RatingDistribution(
    @Expose
    @SerializedName("RatingDistributionItem")
    val ratingDistributionItems: List<RatingDistributionItem>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RatingDistribution> {
        override fun createFromParcel(parcel: Parcel): RatingDistribution =
            RatingDistribution(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<RatingDistributionItem>().apply {
                        val numRatings = parcel.readInt()
                        repeat(numRatings) {
                            add(RatingDistributionItem.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<RatingDistribution?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ratingDistributionItems?.let { ratings ->
            parcel.writeInt(1)
            // For items (count 4, rating 5) and (count 1, rating 2) the full output is 1, 2, 4, 5,
            // 1, 2: flag, size, then each item's count and ratingValue.
            parcel.writeInt(ratings.count())
            ratings.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "RatingDistribution(ratingDistributionItems=$ratingDistributionItems)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingDistribution) return false

        if (ratingDistributionItems != other.ratingDistributionItems) return false

        return true
    }

    override fun hashCode(): Int {
        return ratingDistributionItems?.hashCode() ?: 0
    }
}
