/*
 * Carries the image list and the starting index for the tap-to-zoom screen across a Parcel.
 * writeToParcel writes a count, then each MediaImageItem in turn, then the index. ParcelCreator
 * reads them back in exactly that order, so the two methods must change together.
 */
package com.evtetra.v2.pdp.compose.zoom

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ComposeImageTapZoomArguments(
    val mediaImageItemList: List<MediaImageItem>,
    val selectedIndex: Int
) : Parcelable {
    class ParcelCreator : Parcelable.Creator<ComposeImageTapZoomArguments> {
        override fun createFromParcel(parcel: Parcel): ComposeImageTapZoomArguments {
            val mediaImageItemList = mutableListOf<MediaImageItem>().apply {
                // The leading count says how many items follow. With 3, it runs
                // MediaImageItem.CREATOR three times, and each run consumes that item's two
                // strings.
                repeat(parcel.readInt()) {
                    add(MediaImageItem.CREATOR.createFromParcel(parcel))
                }
            }
            return ComposeImageTapZoomArguments(
                mediaImageItemList = mediaImageItemList,
                selectedIndex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ComposeImageTapZoomArguments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComposeImageTapZoomArguments> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(mediaImageItemList.size)
            mediaImageItemList.forEach { mediaImageItem ->
                mediaImageItem.writeToParcel(
                    this,
                    flags
                )
            }
            writeInt(selectedIndex)
        }
    }
}
