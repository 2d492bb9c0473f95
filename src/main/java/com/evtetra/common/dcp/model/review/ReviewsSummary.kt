/*
 * Holds one page of reviews together with paging and sort fields, and parcels the whole page,
 * including every nested Review, as one flat stream. Only the review list carries a JSON name
 * annotation. createFromParcel reads strings and ints into locals in the same order writeToParcel
 * writes them, then passes them by position to the constructor.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class ReviewsSummary(
    private var direction: String? = null,
    private var endRow: Int = 0,
    @JvmField var numPages: String? = null,
    private var numRows: Int = 0,
    @JvmField var page: String? = null,
    @SerializedName("Review") @Expose private var reviews: List<Review>? = null,
    private var sort: String? = null,
    private var startRow: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReviewsSummary> {
        override fun createFromParcel(parcel: Parcel): ReviewsSummary {
            val direction = parcel.readString()
            val endRow = parcel.readInt()
            val numPages = parcel.readString()
            val numRow = parcel.readInt()
            val page = parcel.readString()
            // A flag of 0 means there is no list. Otherwise a count follows and that many Reviews
            // are read back to back, so an empty list comes back as an empty list rather than
            // null.
            val reviews =
                if (parcel.readInt() == 0) null
                else {
                    val listSize = parcel.readInt()
                    val result: MutableList<Review> =
                        ArrayList(listSize)
                    for (i in 0 until listSize) {
                        val model = Review.createFromParcel(parcel)
                        result.add(model)
                    }
                    result
                }
            val sort = parcel.readString()
            val startRow = parcel.readInt()

            return ReviewsSummary(direction, endRow, numPages, numRow, page,
                reviews, sort, startRow
            )
        }

        override fun newArray(size: Int): Array<ReviewsSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(direction)
        dest.writeInt(endRow)
        dest.writeString(numPages)
        dest.writeInt(numRows)
        dest.writeString(page)
        if (reviews == null) dest.writeInt(0) else {
            dest.writeInt(1)
            reviews?.let {
                // For two reviews, the stream here is 1, 2 and then the fields of both reviews in
                // list order.
                dest.writeInt(it.size)
                for (model in it)
                    model.writeToParcel(dest, flags)
            }
        }
        dest.writeString(sort)
        dest.writeInt(startRow)
    }
}
