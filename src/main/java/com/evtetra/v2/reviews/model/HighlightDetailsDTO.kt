/*
 * Parcels a highlight's title, its optional mention count and its featured review, and lets the
 * review's own writeToParcel and CREATOR handle the review's part of the stream.
 */
package com.evtetra.v2.reviews.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightDetailsDTO(
    val title: String?,
    val mentionsCount: Int?,
    val highlight: ReviewHighlightsFeaturedReview
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A nullable Int is written as a flag: 0 means null with no value after it, otherwise 1 is
        // followed by the value, so 7 becomes 1, 7.
        if (mentionsCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(mentionsCount)
        }
        highlight.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightDetailsDTO> = object : Parcelable.Creator<HighlightDetailsDTO> {
            override fun createFromParcel(source: Parcel): HighlightDetailsDTO {
                return HighlightDetailsDTO(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    ReviewHighlightsFeaturedReview.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<HighlightDetailsDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
