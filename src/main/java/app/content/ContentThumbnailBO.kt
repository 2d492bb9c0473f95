/*
 * Holds an image URL with its width and height, and parcels them as a string and two ints.
 * ContentThumbnailCreator, reached through CREATOR, reads them back in the same order.
 */
package app.content

import android.os.Parcel
import android.os.Parcelable

data class ContentThumbnailBO(
       val url: String? = null,
       val width: Int = 0,
       val height: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    class ContentThumbnailCreator : Parcelable.Creator<ContentThumbnailBO> {
        override fun createFromParcel(parcel: Parcel): ContentThumbnailBO {
            val url = parcel.readString()
            // Width is read before height to match the write order; swapping either side would
            // silently exchange the two dimensions, since both are plain ints.
            val width = parcel.readInt()
            val height = parcel.readInt()
            return ContentThumbnailBO(url, width, height)
        }

        override fun newArray(size: Int): Array<ContentThumbnailBO?> = arrayOfNulls(size)
    }

    companion object {
        const val SIZE = 8
        @JvmField
        val CREATOR: Parcelable.Creator<ContentThumbnailBO> = ContentThumbnailCreator()
    }


}
