/*
 * Parcels an optional url and platform code as two strings, written and read in that order so
 * either may be null.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentEncoding(
        val url: String? = null,
        val platformCode: String? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentEncoding> = ContentEncodingCreator()
  }

  class ContentEncodingCreator : Parcelable.Creator<ContentEncoding> {
    /**
     * Reads must follow writeToParcel's order; swapping them would silently swap url and
     * platformCode.
     */
    override fun createFromParcel(parcel: Parcel) = ContentEncoding(
            parcel.readString(),
            parcel.readString()
    )

    override fun newArray(size: Int): Array<ContentEncoding?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(url)
      it.writeString(platformCode)
    }
  }
}
