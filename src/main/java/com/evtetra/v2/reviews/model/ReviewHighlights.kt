/*
 * Parcels one highlight's optional presence and mention counts, its list of best example reviews
 * and a title, using 0/1 null flags for the counts and a size prefix for the list.
 */
package com.evtetra.v2.reviews.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class ReviewHighlights(
    private val presenceCount: Int? = null,
    val mentionsCount: Int? = null,
    private val bestExamples: ArrayList<ReviewHighlightsFeaturedReview> = ArrayList(),
    val title: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (presenceCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(presenceCount)
        }

        if (mentionsCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(mentionsCount)
        }

        // Each example review is written by its own writeToParcel right after the count; for
        // example, presence 5, mentions null and two examples give ints 1, 5, 0, 2 and then two
        // example records.
        dest.writeInt(bestExamples.size)
        for (i in bestExamples)
            i.writeToParcel(dest, flags)

        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewHighlights> =
            object : Parcelable.Creator<ReviewHighlights> {
                override fun createFromParcel(source: Parcel): ReviewHighlights {
                    // This local holds the null flag, not the count itself; the count is only read
                    // when the flag is nonzero.
                    val presenceCount = source.readInt()
                    val presenceInt = if (presenceCount == 0) null else source.readInt()
                    val mentionsCount = source.readInt()
                    val mentionsInt = if (mentionsCount == 0) null else source.readInt()
                    val intSize: Int = source.readInt()
                    val list = arrayListOf<ReviewHighlightsFeaturedReview>()
                    for (i in 0 until intSize) {
                        list.add(ReviewHighlightsFeaturedReview.CREATOR.createFromParcel(source))
                    }
                    // The title comes last, so it is only reached after every example record has
                    // been read.
                    val title = source.readString()

                    return ReviewHighlights(presenceInt, mentionsInt, list, title)
                }

                override fun newArray(size: Int): Array<ReviewHighlights?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
