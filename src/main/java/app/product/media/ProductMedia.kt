/*
 * Describes one media item: its id, title, type, encodings, thumbnails and caption track, mapped
 * from JSON by Gson and made Parcelable. writeToParcel writes the three strings, then each list as
 * a count followed by its elements, then the caption track. createFromParcel reads back in exactly
 * that order and hands each element to the nested types' CREATOR objects. Any change to the field
 * order must be made on both sides, or later fields are read from the wrong positions.
 */
package app.product.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Product media
 *
 * @param mediaID The unique identifier of media
 * @param title Optional title
 * @param type Media type
 * @param encoding The different encoding format of media
 * @param thumbnail Thumbnails of media image or video
 * @param closedCaptioning Closed caption track for video
 */
data class ProductMedia(
    @Expose
    @SerializedName("mediaID")
    val mediaID: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("encoding")
    val encoding: List<ProductMediaEncoding> = listOf(),
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: List<ProductMediaThumbnail> = listOf(),
    @Expose
    @SerializedName("closedCaptioning")
    val closedCaptioning: ClosedCaptioning = ClosedCaptioning()
) : Parcelable {

    private class ProductMediaCreator : Parcelable.Creator<ProductMedia> {

        override fun createFromParcel(parcel: Parcel): ProductMedia {
            return ProductMedia(
                mediaID = parcel.readString(),
                title = parcel.readString(),
                type = parcel.readString(),
                encoding = MutableList(parcel.readInt()) {
                    // The count read just above decides how many encodings are parsed. For
                    // example, a parcel written with two encodings makes two calls here before the
                    // thumbnail count is read.
                    ProductMediaEncoding.CREATOR.createFromParcel(parcel)
                },
                thumbnail = MutableList(parcel.readInt()) {
                    ProductMediaThumbnail.CREATOR.createFromParcel(parcel)
                },
                closedCaptioning = ClosedCaptioning.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductMedia?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaID)
        dest.writeString(title)
        dest.writeString(type)
        // The count lets the reader size its list. An empty list writes 0 and no elements.
        dest.writeInt(encoding.size)
        encoding.forEach { encoding ->
            encoding.writeToParcel(dest, flags)
        }
        dest.writeInt(thumbnail.size)
        thumbnail.forEach { thumbnail ->
            thumbnail.writeToParcel(dest, flags)
        }
        closedCaptioning.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMedia> = ProductMediaCreator()
    }
}
