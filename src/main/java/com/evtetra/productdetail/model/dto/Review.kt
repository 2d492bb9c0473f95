/*
 * Holds one review parsed from JSON by Gson and passes it between Android components as a
 * Parcelable. writeToParcel writes every field in constructor order, and the private Parcel
 * constructor reads them back in that same order. Any field that is added, removed or reordered
 * must change identically in both. Nested objects use their own writeToParcel and CREATOR, so
 * their layouts are part of this stream too.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Review(
    @SerializedName("Badges")
    val badges: Badges? = null,
    @SerializedName("BadgesOrder")
    val badgesOrder: List<String>? = null,
    @SerializedName("ContextDataValues")
    val contextDataValues: ContextDataValues? = null,
    @SerializedName("ContextDataValuesOrder")
    val contextDataValuesOrder: List<String>? = null,
    val id: String?,
    @SerializedName("IsSyndicated")
    val isSyndicated: Boolean? = null,
    @SerializedName("Rating")
    val rating: Int? = null,
    @SerializedName("RatingImageUrl")
    val ratingImageUrl: String? = null,
    @SerializedName("ReviewText")
    val reviewText: String? = null,
    @SerializedName("Reviewer")
    val reviewer: Reviewer? = null,
    @SerializedName("SubmissionTime")
    val submissionTime: Long? = null,
    @SerializedName("SyndicationSource")
    val syndicationSource: SyndicationSource? = null,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("TotalFeedbackCount")
    val totalFeedbackCount: Int? = null,
    @SerializedName("TotalPositiveFeedbackCount")
    val totalPositiveFeedbackCount: Int? = null,
    var isReported: Boolean = false,
    val isReportDisabled: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable objects and numbers get a presence flag first: 0 means null and nothing more is
        // written, and 1 means the value follows.
        if (badges == null) dest.writeInt(0) else {
            dest.writeInt(1)
            badges.writeToParcel(dest, flags)
        }
        // Strings and string lists carry their own null marker inside Parcel, so they need no
        // flag.
        dest.writeStringList(badgesOrder)
        if (contextDataValues == null) dest.writeInt(0) else {
            dest.writeInt(1)
            contextDataValues.writeToParcel(dest, flags)
        }
        dest.writeStringList(contextDataValuesOrder)
        dest.writeString(id)
        if (isSyndicated == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The boolean travels as an int after its flag: true writes 1, 1; false writes 1, 0;
            // null writes only 0.
            dest.writeInt(if (isSyndicated) 1 else 0)
        }
        // A rating of 4 writes 1 then 4. A null rating writes only 0, and the reader then reads no
        // value.
        if (rating == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        dest.writeString(ratingImageUrl)
        dest.writeString(reviewText)
        if (reviewer == null) dest.writeInt(0) else {
            dest.writeInt(1)
            reviewer.writeToParcel(dest, flags)
        }
        if (submissionTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(submissionTime)
        }
        if (syndicationSource == null) dest.writeInt(0) else {
            dest.writeInt(1)
            syndicationSource.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        if (totalFeedbackCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalFeedbackCount)
        }
        if (totalPositiveFeedbackCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPositiveFeedbackCount)
        }
        // These two are non-null, so they are written as a bare 1 or 0 with no presence flag.
        dest.writeInt(if (isReported) 1 else 0)
        dest.writeInt(if (isReportDisabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are positional and must be read in exactly the order writeToParcel wrote them.
     * Each flagged field reads its flag first and reads its value only on non-zero, so one
     * mismatch shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else ContextDataValues.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Reviewer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else SyndicationSource.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )
}
