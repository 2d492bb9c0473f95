/*
 * Review holds one review and is written to, and rebuilt from, an Android Parcel. writeToParcel
 * writes the fields in a fixed order and nests each VariantAxi after a count. ReviewCreator reads
 * them back in that same order, so the two methods must change together.
 */
package com.evtetra.productdetail.model

import android.os.Parcel
import android.os.Parcelable

data class Review(
  val id: String,
  val title: String,
  val comment: String,
  val rating: Float,
  val recommended: Boolean,
  val status: String,
  val variantAxis: List<VariantAxi>,
  val date: String,
  val skn: String,
  val nickName: String,
  val profilePicture: String,
  val gender: String,
  val age: Int,
) : Parcelable {

    companion object {
        /**
         * A status value exposed as a constant; the status field itself accepts any String.
         */
        const val APPROVED = "APPROVED"

        @JvmField
        val CREATOR: Parcelable.Creator<Review> = ReviewCreator()
    }

    class ReviewCreator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            // Reads the fields in exactly the order the writer stores them. Each !! relies on the
            // writer having stored a non-null String, which holds because every String property is
            // non-null.
            return Review(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                comment = parcel.readString()!!,
                rating = parcel.readFloat(),
                recommended = parcel.readInt() != 0,
                status = parcel.readString()!!,
                variantAxis = mutableListOf<VariantAxi>().apply {
                    // The count is read once, when the range is built, and a count of 0 gives an
                    // empty list. Each VariantAxi reads its three strings from the same parcel.
                    for (i in 0 until parcel.readInt())
                        add(VariantAxi.CREATOR.createFromParcel(parcel))
                },
                date = parcel.readString()!!,
                skn = parcel.readString()!!,
                nickName = parcel.readString()!!,
                profilePicture = parcel.readString()!!,
                gender = parcel.readString()!!,
                age = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(comment)
        dest.writeFloat(rating)
        // Booleans are stored as the int 1 or 0 and decoded with a != 0 check.
        dest.writeInt(if (recommended) 1 else 0)
        dest.writeString(status)
        dest.writeInt(variantAxis.size)
        variantAxis.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(date)
        dest.writeString(skn)
        dest.writeString(nickName)
        dest.writeString(profilePicture)
        dest.writeString(gender)
        dest.writeInt(age)
    }
}
