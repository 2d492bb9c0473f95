/*
 * Parcelable module item with the "history-clear" key that carries no state; the presenter posts
 * it once history has been cleared.
 */
package app.history

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

class ClearHistoryData : ModuleItem("history-clear") {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ClearHistoryData> = ClearHistoryDataCreator()
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// no state to write; only a marker value
		dest.writeInt(1)
	}

	class ClearHistoryDataCreator : Parcelable.Creator<ClearHistoryData> {
		override fun createFromParcel(parcel: Parcel): ClearHistoryData {
			// Reads back the marker so the parcel position matches what writeToParcel wrote; the
			// value is not checked.
			parcel.readInt()
			return ClearHistoryData()
		}

		override fun newArray(size: Int): Array<ClearHistoryData?> {
			return arrayOfNulls(size)
		}
	}
}
