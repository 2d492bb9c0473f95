/*
 * Top-level wrapper that Gson fills from a viewProductReviews key. It holds one optional
 * ProductReviewRoot and parcels it as a presence flag followed by the root's own fields, so
 * createFromParcel reads the flag first and only then hands the parcel to ProductReviewRoot.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductReviewResponse(
    @SerializedName("viewProductReviews")
    var productReviewRoot: ProductReviewRoot? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductReviewResponse> {
        override fun createFromParcel(parcel: Parcel): ProductReviewResponse =
            ProductReviewResponse(
                if (parcel.readInt() == 0) null else ProductReviewRoot.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ProductReviewResponse?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the root is null, since the let block yields Unit;
        // reading that 0 flag back restores null.
        productReviewRoot?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ProductReviewResponse(productReviewRoot=$productReviewRoot)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewResponse) return false

        if (productReviewRoot != other.productReviewRoot) return false

        return true
    }

    override fun hashCode(): Int {
        return productReviewRoot?.hashCode() ?: 0
    }
}
