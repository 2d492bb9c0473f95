/*
 * Wraps a ViewProductReviews as the top-level response object. Parceling writes nothing of its
 * own, so its Parcel contents are exactly those of the wrapped object, and the Creator rebuilds it
 * through ViewProductReviews.CREATOR.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable

data class ReviewsResponseDTO(
	private val viewProductReviews: ViewProductReviews
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		viewProductReviews.writeToParcel(dest, flags)
	}

	class Creator: Parcelable.Creator<ReviewsResponseDTO> {
		override fun newArray(size: Int): Array<ReviewsResponseDTO?> = arrayOfNulls(size)

		override fun createFromParcel(parcel: Parcel) =
			ReviewsResponseDTO(ViewProductReviews.CREATOR.createFromParcel(parcel))
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewsResponseDTO> = Creator()
	}
}
