/*
 * Holds the address of a closed captioning track, which Gson fills from the url key. It is
 * flattened into an Android Parcel as a single string, so it can travel between components and sit
 * at the end of a ProductMedia parcel.
 */
package app.product.media

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The closed captioning track for media.
 *
 * @param url URL address to closed captioning track
 */
data class ClosedCaptioning(
    @Expose
    @SerializedName("url")
    val url: String = ""
) : Parcelable {

    private class ClosedCaptioningCreator : Parcelable.Creator<ClosedCaptioning> {

        /**
         * Reads back the one string that writeToParcel wrote. The assertion holds because url is
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): ClosedCaptioning {
            return ClosedCaptioning(
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClosedCaptioning?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCaptioning> = ClosedCaptioningCreator()
    }
}
