/*
 * Lets a thumbnail's uri, size and media type travel in an Android Parcel: writeToParcel writes
 * the four fields in a fixed order, and Creator must read them back in exactly that order.
 */
package com.evtetra.integratedexperience.core.models.media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * A Thumbnail object. Holds the media's [uri], the media's [width], its [height], and its [MediaType]
 */
data class Thumbnail(
    val uri: Uri,
    val width: Int,
    val height: Int,
    val mediaType: MediaType
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeParcelable(uri, flags)
            writeInt(width)
            writeInt(height)
            // Written as the enum name, which createFromParcel maps back with valueOf.
            writeString(mediaType.name)
        }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnail> = Creator()
    }

    class Creator : Parcelable.Creator<Thumbnail> {

        override fun createFromParcel(parcel: Parcel) =
            Thumbnail(
                uri = parcel.readParcelable<Uri>(Thumbnail::class.java.classLoader)!!,
                width = parcel.readInt(),
                height = parcel.readInt(),
                mediaType = MediaType.valueOf(parcel.readString()!!)
            )

        override fun newArray(size: Int) = arrayOfNulls<Thumbnail?>(size)

    }
}
