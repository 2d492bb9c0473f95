/*
 * Holds one gallery image's address and an optional thumbnail address, parceled as two strings
 * with url first.
 */
package com.evtetra.v2.pdp.compose.zoom

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import imageurl.toSizedUrl

@Keep
data class MediaImageItem(
    val url: String,
    val thumbnailUrl: String? = url
) : Parcelable {

    /**
     * Derived from url at construction, so it is not parceled but is recomputed on reading. As a
     * body property it is left out of equals.
     */
    val urlSized: String = url.toSizedUrl()

    class ParcelCreator : Parcelable.Creator<MediaImageItem> {
        override fun createFromParcel(parcel: Parcel): MediaImageItem {
            return MediaImageItem(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MediaImageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaImageItem> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
    }
}
