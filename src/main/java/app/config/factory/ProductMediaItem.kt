/*
 * Parcelable value pairing an image URL with its description, passed to the media layout when
 * scrolling to an image.
 */
package app.config.factory

import android.os.Parcel
import android.os.Parcelable

data class ProductMediaItem(val imageUrl: String, val imageDescription: String) : Parcelable {


    override fun describeContents() = 0

    /**
     * Field order here must match the reads in createFromParcel: URL first, then description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(imageDescription)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductMediaItem> {
            override fun createFromParcel(parcel: Parcel): ProductMediaItem {
                // The non-null assertions throw if the parcel yields a null string, which
                // writeToParcel can't produce from these non-null fields.
                return ProductMediaItem(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProductMediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
