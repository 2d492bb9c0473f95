/*
 * Holds one page of review results parsed by Gson, with paging and sort values plus the list of
 * reviews read from the "Review" key, and moves it across an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because a Parcel carries no
 * field names. Each nullable Int is written as a presence flag followed by its value when present.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewSummary(
	private val direction: String? = null,
	private val endRow: Int? = null,
	val numPages: Int? = null,
	private val numRows: Int? = null,
	val page: Int? = null,
	@field:SerializedName("Review") val reviews: List<Review>?,
	private val sort: String? = null,
	private val startRow: Int? = null
): Parcelable {
	override fun describeContents() = 0

	/**
	 * For example, endRow = 25 writes the ints 1 then 25, while a null endRow writes only 0.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(direction)
		if (endRow == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(endRow)
		}
		if (numPages == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(numPages)
		}
		if (numRows == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(numRows)
		}
		if (page == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(page)
		}
		// The list is written as a flag, then its size, then each Review in turn, so an empty list
		// writes 1 then 0.
		if (reviews == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(reviews.size)
			reviews.forEach { it.writeToParcel(dest, flags) }
		}
		writeString(sort)
		if (startRow == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(startRow)
		}
	}

	class Creator: Parcelable.Creator<ReviewSummary> {
		override fun newArray(size: Int): Array<ReviewSummary?> = arrayOfNulls(size)

		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			ReviewSummary(
				readString(),
				readInt().let { if (it == 0) null else readInt() },
				readInt().let { if (it == 0) null else readInt() },
				readInt().let { if (it == 0) null else readInt() },
				readInt().let { if (it == 0) null else readInt() },
				readInt().let {
					if (it == 0) null
					else readInt().let { size ->
						ArrayList<Review>(size).let { list ->
							for (index in 0 until size) list.add(Review.CREATOR.createFromParcel(parcel))
							list
						}
					}
				},
				readString(),
				readInt().let { if (it == 0) null else readInt() }
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewSummary> = Creator()
	}
}
