/*
 * A Parcelable module item for a fixed-size spacer that holds no data; it is rebuilt as a new,
 * empty model after parcelling.
 */
package builders

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class FixedSizeSpacerModel : ModuleItem("FIXED_SIZE_SPACER_MODULE_IDENTIFIER") {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(1) // fake content
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FixedSizeSpacerModel> = FixedSizeSpacerModelCreator()
	}

	class FixedSizeSpacerModelCreator : Parcelable.Creator<FixedSizeSpacerModel> {
		override fun createFromParcel(parcel: Parcel): FixedSizeSpacerModel {
			// This read must stay paired with the single writeInt in writeToParcel, or the parcel
			// position would drift.
			parcel.readInt() // read fake content
			return FixedSizeSpacerModel()
		}

		override fun newArray(size: Int): Array<FixedSizeSpacerModel?> = arrayOfNulls(size)
	}
}
