/*
 * Holds one review that Gson fills from the serialized names, and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order. Each nullable object or Long is preceded by an int flag, 0 for null and 1 for
 * present. The nested Reviewer, SyndicationSource and Badges values are written inline by their
 * own writeToParcel and read back by their creators.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose
import com.evtetra.productdetail.ProductReview.model.Badges

data class Review(
    private var id: Int = 0,
    @JvmField @SerializedName("Rating") @Expose var rating: Int = 0,
    @SerializedName("Reviewer") @Expose private var reviewers: Reviewer? = null,
    @JvmField @SerializedName("ReviewText") @Expose var reviewText: String? = null,
    @JvmField @SerializedName("SubmissionTime") @Expose var submissionTime: Long? = null,
    @JvmField @SerializedName("Title") @Expose var title: String? = null,
    @JvmField @SerializedName("SyndicationSource") @Expose var syndicationSource: SyndicationSource? = null,
    @JvmField @SerializedName("BadgesOrder") @Expose var badgesOrder: List<String>? = null,
    @JvmField @SerializedName("Badges") @Expose var badges: Badges? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Review> {
        /**
         * Reads the fields by position, in the order writeToParcel writes them. A flag of 0 yields
         * null and skips the nested read, so for a review with no reviewer the stream holds id,
         * rating, 0 and then reviewText.
         */
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Reviewer.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SyndicationSource.createFromParcel(parcel),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else Badges.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(rating)
        if (reviewers == null) dest.writeInt(0) else {
            dest.writeInt(1)
            reviewers?.writeToParcel(dest, flags)
        }
        dest.writeString(reviewText)
        if (submissionTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            submissionTime?.let { dest.writeLong(it) }
        }
        dest.writeString(title)
        if (syndicationSource == null) dest.writeInt(0) else {
            dest.writeInt(1)
            syndicationSource?.writeToParcel(dest, flags)
        }
        // writeStringList encodes a null list itself, so no flag is written here, and
        // createStringArrayList reads it back as null.
        dest.writeStringList(badgesOrder)
        if (badges == null) dest.writeInt(0) else {
            dest.writeInt(1)
            badges?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
