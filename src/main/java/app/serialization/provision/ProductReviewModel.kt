package app.serialization.provision

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.evtetra.common.dcp.model.review.ReviewStatistics

class ProductReviewModel(
    val reviewStatistics: ReviewStatistics,
    val productNumber: String,
    val hideWriteReviewButton: Boolean,
    val hideReadReviewsButton: Boolean,
    private val shortDescription: String,
    val reviewsVisible: Boolean
) : ModuleItem("PRODUCT_REVIEW_MODULE_IDENTIFIER") {

    /**
     * Models of one product with equal statistics (the rating distribution's counts compared by
     * value) count as the same item, as the page's product information and offer models compare
     * their contents: a page loaded anew shows counts that changed (a review written) in place of
     * those it held, and keeps its module where they did not.
     */
    private fun content() = listOf(productNumber, reviewStatistics.copy(ratingDistribution = null),
        reviewStatistics.ratingDistribution?.ratingDistributionItems?.map { it.ratingValue to it.count })

    override fun equals(other: Any?): Boolean = other is ProductReviewModel && content() == other.content()

    override fun hashCode(): Int = content().hashCode()

    /**
     * Field order here must match the read order in createFromParcel exactly; booleans are written
     * as 1 or 0 ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(reviewStatistics, flags)
        parcel.writeString(productNumber)
        parcel.writeInt(if (hideWriteReviewButton) 1 else 0)
        parcel.writeInt(if (hideReadReviewsButton) 1 else 0)
        parcel.writeString(shortDescription)
        parcel.writeInt(if (reviewsVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductReviewModel> = ProductReviewModelCreator()
    }

    class ProductReviewModelCreator : Parcelable.Creator<ProductReviewModel> {
        /**
         * Reads fields in the same order writeToParcel wrote them; the !! calls throw if the
         * statistics or either string is missing.
         */
        override fun createFromParcel(parcel: Parcel): ProductReviewModel {
            return ProductReviewModel(
                parcel.readParcelable(ProductReviewModel::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Elements start as null and are filled in by the platform.
         */
        override fun newArray(size: Int): Array<ProductReviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
