/*
 * Holds the data for the product detail review summary module (navigation action, average rating
 * and review count) and makes it Parcelable.
 */
package app.provider4

import android.os.Parcel
import android.os.Parcelable

import app.di6.StyleIds

import navigation.NavigationModel

import app.productdetail.ProductModuleModel

/**
 * The review count is passed to the parent as a one-element list, together with a fixed style id.
 */
class ReviewSummaryModel(
    override val action: NavigationModel,
    val rating: Float,
    val reviewCount: Int,
) : ProductModuleModel(action, StyleIds.styleIdC, listOf(reviewCount)) {

    init {
        moduleType = "PRODUCTDETAIL_MODULE_REVIEW_SUMMARY"
    }

    /**
     * Fields are written in the order action, rating, reviewCount. createFromParcel must read them
     * back in exactly this order, or the values are read wrongly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(action, flags)
        dest.writeFloat(rating)
        dest.writeInt(reviewCount)
    }

    class ReviewSummaryModelCreator : Parcelable.Creator<ReviewSummaryModel> {
        /**
         * The !! throws if the action read from the parcel is null.
         */
        override fun createFromParcel(parcel: Parcel) = ReviewSummaryModel(
            parcel.readParcelable(ReviewSummaryModel::class.java.classLoader)!!,
            parcel.readFloat(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ReviewSummaryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ReviewSummaryModelCreator()
    }
}
