/*
 * Carries an optional average rating and review count. It parcels each one as a presence flag
 * followed by the value, in the same order on write and read.
 */
package com.evtetra.integratedexperience.core.models.products

import android.os.Parcel
import android.os.Parcelable

data class ProductReviews(val averageRating: Double?, val count: Int?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviews> = object : Parcelable.Creator<ProductReviews> {
            // Argument order matters here: the first flag and value belong to averageRating and
            // the second to count, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ProductReviews(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ProductReviews?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (averageRating == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeDouble(averageRating) }
        // A count of 0 is still written as flag 1 followed by 0, so it stays distinct from null.
        if (count == null) dest.writeInt(0) else dest.writeInt(1).also { dest.writeInt(count) }
    }

    override fun describeContents(): Int = 0
}
