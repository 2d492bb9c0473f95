package app.content

import android.os.Parcel
import android.os.Parcelable

/**
 * All three fields are nullable strings; writes and reads must keep the order title, alt, url.
 */
data class ContentPrimaryAssetBO(
        val imageTitle: String? = null,
        val imageAlt: String? = null,
        val imageUrl: String? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentPrimaryAssetBO> = ContentPrimaryAssetCreator()
  }

  class ContentPrimaryAssetCreator : Parcelable.Creator<ContentPrimaryAssetBO> {
    override fun createFromParcel(parcel: Parcel) = ContentPrimaryAssetBO(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun newArray(size: Int): Array<ContentPrimaryAssetBO?> = arrayOfNulls(size)
  }

  override fun describeContents() = 0

  /**
   * Changing this order without the matching reads would silently mix up title, alt and url.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(imageTitle)
      it.writeString(imageAlt)
      it.writeString(imageUrl)
    }
  }
}
