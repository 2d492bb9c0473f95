/*
 * Holds the state passed to the image zoom and video pages and writes it to a Parcel by hand. The
 * creator reads the fields back in the same order they are written, so any field added or
 * reordered must change both sides together.
 */
package com.evtetra.productdetail.zoomimage.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.zoomimage.ThumbnailImage
import app.product.media.ProductMediaData

@Keep
public data class ImageZoomModel public constructor(
    val productMediaData: ProductMediaData? = null,
    val productNumber: String? = "",
    val baseUrl: String? = "",
    val productDesc: String? = "",
    val images: List<ThumbnailImage> = emptyList(),
    val isDialog: Boolean = true,
    val shouldShowVideos: Boolean = false,
    val selectedPosition: Int = 0
) : Parcelable {

    /**
     * A 0 or 1 marker comes before the nullable media data so the reader knows whether any data
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (productMediaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            productMediaData.writeToParcel(dest, flags)
        }
        dest.writeString(productNumber)
        dest.writeString(baseUrl)
        dest.writeString(productDesc)
        // The count goes first so the reader knows how many images to read back.
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (isDialog) 1 else 0)
        dest.writeInt(if (shouldShowVideos) 1 else 0)
        dest.writeInt(selectedPosition)
    }

    override fun describeContents(): Int = 0

    public companion object {
        /**
         * A constant string key for this model.
         */
        public const val IMAGE_ZOOM_MODEL_KEY: String = "IMAGE_ZOOM_MODEL_KEY"

        @JvmField
        public val CREATOR: Parcelable.Creator<ImageZoomModel> = object : Parcelable.Creator<ImageZoomModel> {
            override fun createFromParcel(parcel: Parcel): ImageZoomModel {
                // A marker of 0 means the writer stored no media data.
                val mediaData = if (parcel.readInt() == 0) null else ProductMediaData.CREATOR.createFromParcel(parcel)
                val number = parcel.readString()
                val url = parcel.readString()
                val desc = parcel.readString()
                val size = parcel.readInt()
                val items = ArrayList<ThumbnailImage>(size)
                for (i in 0 until size) {
                    items.add(ThumbnailImage.CREATOR.createFromParcel(parcel))
                }
                // Booleans were written as 1 or 0, and any nonzero value reads back as true.
                val isDialog = parcel.readInt() != 0
                val shouldShowVideos = parcel.readInt() != 0
                val position = parcel.readInt()
                return ImageZoomModel(mediaData, number, url, desc, items, isDialog, shouldShowVideos, position)
            }

            override fun newArray(size: Int): Array<ImageZoomModel?> = arrayOfNulls(size)
        }
    }
}
