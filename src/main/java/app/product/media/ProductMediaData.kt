/*
 * Wraps the response's list of videos under the video key. It parcels them as a count followed by
 * each ProductMedia in turn, so the reader rebuilds exactly that many items in the same order.
 */
package app.product.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product media response
 *
 * @param video List of [ProductMedia]
 */
data class ProductMediaData(
    @Expose
    @SerializedName("video")
    val video: List<ProductMedia> = listOf()
) : Parcelable {
    private class ProductMediaDataCreator : Parcelable.Creator<ProductMediaData> {

        override fun createFromParcel(parcel: Parcel): ProductMediaData {
            return ProductMediaData(
                video = MutableList(parcel.readInt()) {
                    // Each item consumes its own fields from the shared parcel position, so items
                    // must be read in the order they were written.
                    ProductMedia.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ProductMediaData?> { return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(video.size)
        video.forEach { productMedia ->
            productMedia.writeToParcel(dest, flags)
        }
    }

    companion object {
        private val TAG = ProductMediaData::class.java.simpleName

        @JvmField
        val CREATOR: Parcelable.Creator<ProductMediaData> = ProductMediaDataCreator()
    }
}
