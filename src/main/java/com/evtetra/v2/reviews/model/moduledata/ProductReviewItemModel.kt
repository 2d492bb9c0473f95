/*
 * Wraps one Review as a product detail module item, using the review's id as the module id and
 * parceling the review as a nested Parcelable.
 */
package com.evtetra.v2.reviews.model.moduledata

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.productdetail.model.dto.Review
import app.converter.ModuleItem

class ProductReviewItemModel(val review: Review) : ModuleItem() {
    init {
        moduleType = "PRODUCTDETAIL_MODULE_PRODUCT_REVIEW"
        // A review with no id gets an empty module id, so several such items can share it.
        moduleId = review.id.orEmpty()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(review, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewItemModel> {
        override fun createFromParcel(parcel: Parcel): ProductReviewItemModel {
            return ProductReviewItemModel(
                parcel.readParcelable<Review>(ProductReviewItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ProductReviewItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
