/*
 * Sits between ProductReviewResponse and ProductReview, mapping a Product key to one optional
 * ProductReview. Its parcel form is an int flag, 1 or 0, followed by the review's fields when
 * present. Equality and hashing defer to the wrapped review, and two roots with null reviews are
 * equal and hash to 0.
 */
package com.evtetra.common.dcp.model.review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductReviewRoot(
    @Expose
    @SerializedName("Product")
    var productReview: ProductReview? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ProductReviewRoot> {
        /**
         * Reads the flag before anything else because writeToParcel writes it first; a 0 means
         * nothing more was written for this object.
         */
        override fun createFromParcel(parcel: Parcel): ProductReviewRoot =
            ProductReviewRoot(
                if (parcel.readInt() == 0) null else ProductReview.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<ProductReviewRoot?> =
            arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productReview?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "ProductReviewRoot(productReview=$productReview)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductReviewRoot) return false

        if (productReview != other.productReview) return false

        return true
    }

    override fun hashCode(): Int {
        return productReview?.hashCode() ?: 0
    }
}
