/*
 * Holds aggregate rating figures for a set of reviews, which Gson fills from the serialized names,
 * and carries them between components as a Parcelable. The creator reads a float, an int, a
 * flagged RatingDistribution and then two ints, in exactly the order writeToParcel writes them.
 * Adding or moving a field therefore means changing both sides together.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class ReviewStatistics(
    @JvmField @SerializedName("AverageOverallRating") @Expose var averageOverallRating: Float = 0.0f,
    @SerializedName("NotRecommendedCount") @Expose private var notRecommendedCount: Int = 0,
    @SerializedName("RatingDistribution") @Expose var ratingDistribution: RatingDistribution? = null,
    @JvmField @SerializedName("RecommendedCount") @Expose var recommendedCount: Int = 0,
    @JvmField @SerializedName("TotalReviewCount") @Expose var totalReviewCount: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewStatistics> {
        override fun createFromParcel(parcel: Parcel): ReviewStatistics {
            return ReviewStatistics(
                parcel.readFloat(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else RatingDistribution.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReviewStatistics?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(averageOverallRating)
        dest.writeInt(notRecommendedCount)
        // Writes 0 for a missing distribution, or 1 followed by the distribution's own parcel
        // data. The creator checks this flag before it calls RatingDistribution.CREATOR.
        if (ratingDistribution == null) dest.writeInt(0) else {
            dest.writeInt(1)
            ratingDistribution?.writeToParcel(dest, flags)
        }
        dest.writeInt(recommendedCount)
        dest.writeInt(totalReviewCount)
    }

    override fun describeContents(): Int {
        return 0
    }
}
