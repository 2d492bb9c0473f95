/*
 * Wraps a review highlight DTO as a parcelable list module item that carries an expanded flag.
 */
package review.highlights

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.evtetra.v2.reviews.model.HighlightDetailsDTO

class ReviewHighlightDetail(
	val highlightDetail: HighlightDetailsDTO,
	var expanded: Boolean = false
) : ModuleItem() {

	init {
		moduleType = "PRODUCTDETAIL_MODULE_REVIEW_HIGHLIGHTS_DETAIL"
		// The module id is the highlight's review id, or an empty string when that is null.
		moduleId = highlightDetail.highlight.reviewId ?: ""
	}

	/**
	 * Writes the DTO first and then the flag as an Int, so createFromParcel must read them back in
	 * the same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			highlightDetail.writeToParcel(dest, flags)
			writeInt((if (expanded) 1 else 0))
		}
	}

	class ReviewHighlightDetailCreator : Parcelable.Creator<ReviewHighlightDetail> {
		/**
		 * Reads the DTO through its CREATOR, then turns any non-zero Int back into true.
		 */
		override fun createFromParcel(parcel: Parcel): ReviewHighlightDetail = ReviewHighlightDetail(
			HighlightDetailsDTO.CREATOR.createFromParcel(parcel),
			parcel.readInt() != 0
		)

		override fun newArray(size: Int): Array<ReviewHighlightDetail?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewHighlightDetail> = ReviewHighlightDetailCreator()
	}
}
