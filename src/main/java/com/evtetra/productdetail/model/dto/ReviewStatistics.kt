/*
 * Holds aggregate review figures parsed from JSON by Gson and passes them between Android
 * components as a Parcelable. The private Parcel constructor reads fields in the order
 * writeToParcel writes them, using the same presence flags, so the two must always change
 * together.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewStatistics(
    @SerializedName("AverageOverallRating")
    val averageOverallRating: Float? = null,
    @SerializedName("NotRecommendedCount")
    val notRecommendedCount: Int? = null,
    @SerializedName("OverallRatingImageLargeUrl")
    val overallRatingImageLargeUrl: String? = null,
    @SerializedName("OverallRatingImageUrl")
    val overallRatingImageUrl: String? = null,
    @SerializedName("OverallRatingRange")
    val overallRatingRange: String? = null,
    @SerializedName("RatingDistribution")
    val ratingDistribution: RatingDistribution? = null,
    @SerializedName("RecommendedCount")
    val recommendedCount: Int? = null,
    @SerializedName("TotalReviewCount")
    val totalReviewCount: Int? = null
) : Parcelable {
    /**
     * Each flagged field reads its 0/1 flag and reads the value only on a non-zero flag. The three
     * strings are read directly because Parcel encodes their null itself.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RatingDistribution.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An average of 4.5 writes 1 then 4.5. A null average writes only 0, so the reader yields
        // null without consuming a float.
        if (averageOverallRating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(averageOverallRating)
        }
        if (notRecommendedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(notRecommendedCount)
        }
        dest.writeString(overallRatingImageLargeUrl)
        dest.writeString(overallRatingImageUrl)
        dest.writeString(overallRatingRange)
        // The distribution is written by its own writeToParcel, so its layout sits inline in this
        // stream and must match what RatingDistribution.CREATOR reads.
        if (ratingDistribution == null) dest.writeInt(0) else {
            dest.writeInt(1)
            ratingDistribution.writeToParcel(dest, flags)
        }
        if (recommendedCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(recommendedCount)
        }
        if (totalReviewCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalReviewCount)
        }
    }

    /**
     * Android rebuilds instances through this companion named CREATOR; newArray returns an array
     * of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ReviewStatistics> {
        override fun createFromParcel(parcel: Parcel): ReviewStatistics {
            return ReviewStatistics(parcel)
        }

        override fun newArray(size: Int): Array<ReviewStatistics?> {
            return arrayOfNulls(size)
        }
    }
}
