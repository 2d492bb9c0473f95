/*
 * Holds one featured review from review highlights as eight nullable strings and flattens them
 * into an Android Parcel, so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.evtetra.v2.reviews.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewHighlightsFeaturedReview(
    private val rating: String? = null,
    val about: String? = null,
    private val author: String? = null,
    val reviewId: String? = null,
    val summary: String? = null,
    private val submissionTime: String? = null,
    val mentionreviewTitlesCount: String? = null,
    private val snippetId: String? = null,
) : Parcelable {
    /**
     * All eight fields are written in constructor order, the private ones included.
     * createFromParcel reads them back by position, so reordering, adding or removing a field here
     * needs the same change there. Null values come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rating)
        parcel.writeString(about)
        parcel.writeString(author)
        parcel.writeString(reviewId)
        parcel.writeString(summary)
        parcel.writeString(submissionTime)
        parcel.writeString(mentionreviewTitlesCount)
        parcel.writeString(snippetId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewHighlightsFeaturedReview> {
        override fun createFromParcel(parcel: Parcel): ReviewHighlightsFeaturedReview {
            return ReviewHighlightsFeaturedReview(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReviewHighlightsFeaturedReview?> {
            return arrayOfNulls(size)
        }
    }
}
