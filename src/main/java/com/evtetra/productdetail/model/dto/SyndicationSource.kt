/*
 * Holds a syndication source's name and logo image URL, both read by Gson from capitalized JSON
 * keys, and writes them to a Parcel as two strings.
 */
package com.evtetra.productdetail.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SyndicationSource(
	@field:SerializedName("LogoImageUrl") private val logoImageUrl: String?,
	@field:SerializedName("Name") val name: String?
): Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(logoImageUrl)
		writeString(name)
	}

	class Creator: Parcelable.Creator<SyndicationSource> {
		override fun newArray(size: Int): Array<SyndicationSource?> = arrayOfNulls(size)

		/**
		 * Reads the two strings in the order writeToParcel wrote them, logo URL first, so swapping
		 * the order on either side would exchange the two fields.
		 */
		override fun createFromParcel(parcel: Parcel) = with(parcel) {
			SyndicationSource(
				readString(),
				readString()
			)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SyndicationSource> = Creator()
	}
}
