package app.zoomimage

import android.os.Parcel
import android.os.Parcelable

/**
 * One image of a product's gallery: its url, its renditions for the full and the thumbnail size,
 * and the label that describes it.
 */
data class ThumbnailImage(
    val url: String?,
    val urlLarge: String,
    val thumbnailUrl: String,
    val label: String
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(urlLarge)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailImage> = object : Parcelable.Creator<ThumbnailImage> {
            override fun createFromParcel(source: Parcel): ThumbnailImage = ThumbnailImage(source)

            override fun newArray(size: Int): Array<ThumbnailImage?> = arrayOfNulls(size)
        }
    }
}
