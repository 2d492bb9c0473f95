/*
 * Parcels three optional image strings, title, alt text and url, written and read in that order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentPrimaryAsset(
        val imageTitle: String? = null,
        val imageAlt: String? = null,
        val imageUrl: String? = null
) : Parcelable {
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ContentPrimaryAsset> = ContentPrimaryAssetCreator()
  }

  class ContentPrimaryAssetCreator : Parcelable.Creator<ContentPrimaryAsset> {
    /**
     * Each readString returns null where a null was written, matching the nullable constructor
     * parameters.
     */
    override fun createFromParcel(parcel: Parcel) = ContentPrimaryAsset(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun newArray(size: Int): Array<ContentPrimaryAsset?> = arrayOfNulls(size)
  }

  /**
   * Zero means the parcel carries no file descriptors, as none of the fields are descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.let {
      it.writeString(imageTitle)
      it.writeString(imageAlt)
      it.writeString(imageUrl)
    }
  }
}
