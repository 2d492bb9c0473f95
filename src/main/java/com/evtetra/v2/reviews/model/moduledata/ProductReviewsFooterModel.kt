/*
 * Footer module item that carries an AdditionalReviewsRequest and parcels it inline, writing the
 * request's own fields with no class header.
 */
package com.evtetra.v2.reviews.model.moduledata

import android.os.Parcel
import android.os.Parcelable
import com.evtetra.v2.reviews.model.AdditionalReviewsRequest
import app.converter.ModuleItem

class ProductReviewsFooterModel(val request: AdditionalReviewsRequest) : ModuleItem() {
    init {
        moduleType = "PRODUCTDETAIL_MODULE_PRODUCT_REVIEW_FOOTER"
        moduleId = hashCode().toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No class name is written, so reading must go straight through
        // AdditionalReviewsRequest.CREATOR, as createFromParcel does. Switching only one side to
        // writeParcelable or readParcelable would misalign the parcel.
        request.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductReviewsFooterModel> {
        override fun createFromParcel(parcel: Parcel): ProductReviewsFooterModel {
            return ProductReviewsFooterModel(
                AdditionalReviewsRequest.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductReviewsFooterModel?> {
            return arrayOfNulls(size)
        }
    }
}
