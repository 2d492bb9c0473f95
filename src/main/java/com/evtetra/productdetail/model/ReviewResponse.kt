/*
 * ReviewResponse carries a page of reviews with rating and paging figures, and is written to an
 * Android Parcel. Each nullable field is written as an int flag: 0 for null, or 1 followed by the
 * value. ReviewResponseCreator reads the flag before deciding whether to read a value. The reviews
 * list is written as a count followed by each Review's own parcel data. Writer and reader must
 * keep the same field order, or every later read is shifted.
 */
package com.evtetra.productdetail.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewResponse(
  val averageRating: Float? = 0.0f,
  val reviewCount: Int? = 0,
  val reviews: MutableList<Review> = mutableListOf(),
  val totalElements: Int? = 0,
  val size: Int? = 0,
  val number: Int? = 0,
  val totalPages: Int? = 0,
  val numberOfElements: Int? = 0,
  val first: Boolean? = true,
  val last: Boolean? = true
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewResponse> = ReviewResponseCreator()
    }

    class ReviewResponseCreator : Parcelable.Creator<ReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ReviewResponse {

            // Example: a reviewCount of 5 is written as 1 then 5 and read back as 5. A null is
            // written as a single 0, so nothing more is read for it. Nulls are passed on
            // explicitly, so a null stays null after parceling rather than taking the constructor
            // default.
            val averageRating: Float? = if (parcel.readInt()== 0) null else  parcel.readFloat()
            val reviewCount =  if (parcel.readInt() == 0) null else  parcel.readInt()
            // The count is read before the list is built because the reviews follow it directly in
            // the parcel.
            val reviewsSize = parcel.readInt()
            val reviews =  mutableListOf<Review>().apply {
                for (i in 0 until reviewsSize)
                    add(Review.CREATOR.createFromParcel(parcel))
            }
            val totalElements = if (parcel.readInt() == 0) null else  parcel.readInt()
            val size = if (parcel.readInt() == 0) null else  parcel.readInt()
            val number = if (parcel.readInt() == 0) null else  parcel.readInt()
            val totalPages = if (parcel.readInt() == 0) null else  parcel.readInt()
            val numberOfElements = if (parcel.readInt() == 0) null else  parcel.readInt()
            val first =  if (parcel.readInt() == 0) null else  parcel.readInt() != 0
            // This is the same test as for first with the branches swapped: a nonzero flag means a
            // boolean int follows, and 0 means null.
            val last =  if (parcel.readInt() != 0)   parcel.readInt() != 0 else null

            return ReviewResponse(
                averageRating = averageRating,
                reviewCount = reviewCount,
                reviews = reviews,
                totalElements = totalElements,
                size = size,
                number = number,
                totalPages = totalPages,
                numberOfElements = numberOfElements,
                first = first,
                last = last
            )
        }

        override fun newArray(size: Int): Array<ReviewResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (averageRating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(averageRating)
        }
        if (reviewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewCount)
        }
        // The reviews list is non-null, so it takes no presence flag; only its size comes before
        // it.
        dest.writeInt(reviews.size)
        reviews.forEach { it.writeToParcel(dest, flags) }
        if (totalElements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalElements)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size)
        }
        if (number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number)
        }
        if (totalPages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalPages)
        }
        if (numberOfElements == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfElements)
        }
        if (first == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present boolean takes two ints: the flag 1, then 1 for true or 0 for false.
            dest.writeInt(if (first) 1 else 0)
        }
        if (last == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (last) 1 else 0)
        }

    }
}
