/*
 * Describes a thumbnail with an optional URL and an optional pixel width and height, mapped by
 * Gson and made Parcelable. Because width and height may be null, each is parcelled behind a
 * presence flag: 0 for null, otherwise 1 followed by the value. The reader checks the flag before
 * reading the number.
 */
package app.product.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The thumbnail image of product
 *
 * @property url Address to location of the thumbnail
 * @property width Width of thumbnail in pixels
 * @property height Height of thumbnail in pixels
 */
data class ProductMediaThumbnail(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("width")
    val width: Int? = 0,
    @Expose
    @SerializedName("height")
    val height: Int? = 0
) : Parcelable {

    private class ProductMediaThumbnailBuilder : Parcelable.Creator<ProductMediaThumbnail> {

        override fun createFromParcel(parcel: Parcel): ProductMediaThumbnail {
            return ProductMediaThumbnail(
                url = parcel.readString(),
                width = when (parcel.readInt()) {
                    // A flag of 0 means no value was written, so nothing more is read. Any other
                    // flag reads the next int; for example, a flag of 1 followed by 320 gives a
                    // width of 320.
                    0 -> null
                    else -> parcel.readInt()
                },
                height = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<ProductMediaThumbnail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // Writing 1 for any present value, including 0, keeps a zero width distinct from null
        // after the round trip.
        when (width) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(width)
            }
        }
        when (height) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(height)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductMediaThumbnail> = ProductMediaThumbnailBuilder()
    }
}
