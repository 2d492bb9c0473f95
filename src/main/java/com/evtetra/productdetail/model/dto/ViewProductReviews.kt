/*
 * Wraps the product review overview that Gson reads from the "Product" key. Parceling is handed
 * entirely to ProductReviewOverview, and this class writes nothing of its own.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ViewProductReviews(
	@field:SerializedName("Product") private val productReviewOverview: ProductReviewOverview
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		productReviewOverview.writeToParcel(dest, flags)
	}

	class Creator: Parcelable.Creator<ViewProductReviews> {
		override fun newArray(size: Int): Array<ViewProductReviews?> = arrayOfNulls(size)

		/**
		 * Reading must mirror that hand-off, so the overview is rebuilt directly from the current
		 * Parcel position.
		 */
		override fun createFromParcel(parcel: Parcel) =
			ViewProductReviews(ProductReviewOverview.CREATOR.createFromParcel(parcel))
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ViewProductReviews> = Creator()
	}
}
