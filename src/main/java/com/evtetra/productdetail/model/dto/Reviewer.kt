/*
 * Holds a reviewer's display name (read by Gson from the "DisplayName" key), id, gender and age,
 * and copies them to and from a Parcel in one fixed order.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reviewer(
	@field:SerializedName("DisplayName") val displayName: String?,
	private val id: String?,
	val gender: String?,
	val age: Int?
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(displayName)
		writeString(id)
		writeString(gender)

		// A null age is written as a 0 flag, and any other age as a 1 flag followed by the value,
		// which the Creator reads back in that order.
		if (age == null) writeInt(0)
		else {
			writeInt(1)
			writeInt(age)
		}
	}

	class Creator: Parcelable.Creator<Reviewer> {
		override fun newArray(size: Int): Array<Reviewer?> = arrayOfNulls(size)

		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			Reviewer(
				readString(),
				readString(),
				readString(),
				readInt().let { if (it == 0) null else readInt() }
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Reviewer> = Creator()
	}
}
