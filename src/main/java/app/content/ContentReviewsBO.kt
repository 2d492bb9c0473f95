/*
 * Carries a review count and an optional average rating, and parcels them as an int followed by a
 * serialized BigDecimal. ContentReviewsCreator, reached through CREATOR, reads them back in the
 * same order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ContentReviewsBO(
        val count: Int = 0,
        val averageRating: BigDecimal? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeSerializable(averageRating)
    }

    class ContentReviewsCreator : Parcelable.Creator<ContentReviewsBO> {
        override fun createFromParcel(parcel: Parcel): ContentReviewsBO {
            val count = parcel.readInt()
            // The cast to BigDecimal? keeps an average written as null as null; count has no such
            // case because an int is always written.
            val averageRating = parcel.readSerializable() as BigDecimal?
            return ContentReviewsBO(count, averageRating)
        }

        override fun newArray(size: Int): Array<ContentReviewsBO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentReviewsBO> = ContentReviewsCreator()

        const val DEFAULT_SIZE = 8
    }


}
