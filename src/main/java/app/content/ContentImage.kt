/*
 * Parcels image metadata as three optional strings, then an aspect float and a height int, read
 * back in the exact order written since Parcel values carry no names.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentImage(
    val imageTitle: String? = null,
    val imageAlt: String? = null,
    val imageUrl: String? = null,
    val imageAspectDecimal: Float = 0F,
    val imageHeight: Int = 0
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentImage> = ContentImageCreator()
  }

  class ContentImageCreator : Parcelable.Creator<ContentImage> {
    override fun createFromParcel(parcel: Parcel) = ContentImage(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt()
    )

    override fun newArray(size: Int): Array<ContentImage?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(imageTitle)
      it.writeString(imageAlt)
      it.writeString(imageUrl)
      // These two non-nullable primitives need no presence flag, so defaults 0F and 0 round-trip
      // unchanged.
      it.writeFloat(imageAspectDecimal)
      it.writeInt(imageHeight)
    }
  }
}
