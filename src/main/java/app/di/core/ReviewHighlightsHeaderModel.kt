package app.di.core

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem
import com.evtetra.v2.reviews.model.HighlightHeaderDTO

/**
 * Module item of the header above a group of review highlights (pros or cons).
 */
class ReviewHighlightsHeaderModel(
	val highlightHeader: HighlightHeaderDTO
) : ModuleItem() {

	init {
		moduleType = "PRODUCTDETAIL_MODULE_REVIEW_HIGHLIGHTS_HEADER"
		moduleId = highlightHeader.proOrCon.name
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		highlightHeader.writeToParcel(dest, flags)
	}

	class ReviewHighlightsHeaderModelCreator : Parcelable.Creator<ReviewHighlightsHeaderModel> {
		override fun createFromParcel(parcel: Parcel): ReviewHighlightsHeaderModel =
			ReviewHighlightsHeaderModel(HighlightHeaderDTO.CREATOR.createFromParcel(parcel))

		override fun newArray(size: Int): Array<ReviewHighlightsHeaderModel?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ReviewHighlightsHeaderModel> = ReviewHighlightsHeaderModelCreator()
	}
}
