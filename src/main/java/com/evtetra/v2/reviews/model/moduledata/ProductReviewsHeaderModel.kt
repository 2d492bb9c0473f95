/*
 * Header module item for the product reviews list that holds a ProductReviewOverview. It parcels
 * the overview with writeParcelable, which records its class so that readParcelable can rebuild it
 * with this class's loader.
 */
package com.evtetra.v2.reviews.model.moduledata

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import app.converter.ModuleItem

class ProductReviewsHeaderModel(val productReview: ProductReviewOverview) : ModuleItem() {
    init {
        // Only the type is set; moduleId keeps whatever ModuleItem assigns.
        moduleType = "PRODUCTDETAIL_MODULE_PRODUCT_REVIEW_HEADER"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(productReview, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewsHeaderModel> {
        override fun createFromParcel(parcel: Parcel): ProductReviewsHeaderModel {
            return ProductReviewsHeaderModel(
                parcel.readParcelable<ProductReviewOverview>(ProductReviewsHeaderModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ProductReviewsHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
