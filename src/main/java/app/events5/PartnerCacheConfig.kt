/*
 * A parcelable cache setting: a duration in seconds and a map of string attributes. writeToParcel
 * flattens the map into a count followed by key/value pairs. PartnerCacheConfigCreator rebuilds it
 * in the same order, so both sides must change together. equals and hashCode compare the duration
 * and the map contents, and the map's iteration order plays no part in them.
 */
package app.events5

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

class PartnerCacheConfig(val cacheDurationInSeconds: Long, val cacheAttributes: Map<String, String>) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerCacheConfig> = PartnerCacheConfigCreator()
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is PartnerCacheConfig -> {
                when {
                    cacheDurationInSeconds != other.cacheDurationInSeconds -> false
                    cacheAttributes != other.cacheAttributes -> false
                    else -> true
                }
            }
            else -> false
        }

    override fun hashCode(): Int {
        // With a duration of 60 and an empty map, the hash is 31 * 60.hashCode() + 0 = 1860.
        return 31 * cacheDurationInSeconds.hashCode() + cacheAttributes.hashCode()
    }

    override fun toString(): String {
        return "PartnerCacheConfig(cacheDurationInSeconds=$cacheDurationInSeconds, cacheAttributes=$cacheAttributes)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The layout is a long duration, an int entry count, then each key followed by its value.
        // An empty map writes only the long and a 0 count.
        writeLong(cacheDurationInSeconds)
        val attributes: Map<String, String> = cacheAttributes
        writeInt(attributes.size)
        for ((key, value) in attributes.entries) {
            writeString(key)
            writeString(value)
        }
    }

    internal class PartnerCacheConfigCreator : Parcelable.Creator<PartnerCacheConfig> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): PartnerCacheConfig = with(parcel) {
            val cacheDurationInSeconds = readLong()

            val size = readInt()
            // The size read from the parcel is used as the initial capacity. LinkedHashMap keeps
            // entries in the order they were written.
            val cacheAttributes = LinkedHashMap<String?, String?>(size)

            for (index in 0 until size) {
                // The key is read before the value, as written. If a key repeats, the later value
                // replaces the earlier one.
                cacheAttributes[readString()] = readString()
            }

            PartnerCacheConfig(cacheDurationInSeconds, cacheAttributes as Map<String, String>)
        }

        override fun newArray(size: Int): Array<PartnerCacheConfig?> = arrayOfNulls(size)
    }
}
