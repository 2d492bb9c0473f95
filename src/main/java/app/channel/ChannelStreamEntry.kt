/*
 * Holds one stream entry: a URL, an optional stream type and an optional precaptioned URL. Gson
 * fills it from the JSON keys named in the annotations, and Android can pass it through a Parcel.
 * writeToParcel and ChannelStreamEntryCreator.createFromParcel must keep the same field order:
 * url, a 0/1 presence int followed by the enum name, then precaptionedUrl. Equality and hashCode
 * cover all three fields.
 */
package app.channel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ChannelStreamEntry(
    @SerializedName("URL")
    val url: String? = null,
    @SerializedName("Type")
    val streamType: StreamType? = null,
    @SerializedName("precaptionedURL")
    val precaptionedUrl: String? = null
) : Parcelable {
    /**
     * Returns "" when url is null, so callers get a non-null string.
     */
    val urlOrEmpty: String
        get() = url.orEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelStreamEntry) return false
        if (url != other.url) return false
        if (streamType != other.streamType) return false
        if (precaptionedUrl != other.precaptionedUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (streamType?.hashCode() ?: 0)
        result = 31 * result + (precaptionedUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChannelStreamEntry(url=$url, streamType=$streamType, precaptionedURL=$precaptionedUrl)"
    }

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(url)
            // The presence int comes before the name so that a null type reads back as null. A
            // type of HLS writes 1 then "HLS"; a null type writes only 0, and createFromParcel
            // reads a string only after a non-zero int.
            streamType?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeString(precaptionedUrl)
        }
    }

    override fun describeContents(): Int = 0

    class ChannelStreamEntryCreator : Parcelable.Creator<ChannelStreamEntry> {
        override fun newArray(size: Int) = arrayOfNulls<ChannelStreamEntry>(size)
        override fun createFromParcel(parcel: Parcel) = ChannelStreamEntry(
            url = parcel.readString(),
            streamType = if (parcel.readInt() == 0) null else StreamType.valueOf(parcel.readString()!!),
            precaptionedUrl = parcel.readString()
        )
    }

    enum class StreamType(val label: String) {
        HLS("HLS"),
        RTSP("RTSP"),
        CAST("CAST");

        companion object {
            /**
             * Matches on the constant name, not on label, and is case-sensitive: "HLS" gives HLS,
             * while "hls" or null gives null.
             */
            fun fromName(name: String?): StreamType? = entries.firstOrNull { it.name == name }
        }
    }

    companion object {
        const val STABLE = 8

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelStreamEntry> = ChannelStreamEntryCreator()
    }
}
