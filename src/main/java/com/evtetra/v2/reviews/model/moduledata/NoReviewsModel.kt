/*
 * Marks the product detail state where a product has no reviews; it carries no data, so parceling
 * writes and reads a single placeholder int.
 */
package com.evtetra.v2.reviews.model.moduledata

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class NoReviewsModel : ModuleItem() {
    init {
        moduleType = "PRODUCTDETAIL_MODULE_NO_REVIEWS"
        // The id equals the type, so every instance shares one id.
        moduleId = moduleType
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This model has no fields of its own; a placeholder int is written.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NoReviewsModel> {
        override fun createFromParcel(parcel: Parcel): NoReviewsModel {
            parcel.readInt()
            return NoReviewsModel()
        }

        override fun newArray(size: Int): Array<NoReviewsModel?> {
            return arrayOfNulls(size)
        }
    }
}
