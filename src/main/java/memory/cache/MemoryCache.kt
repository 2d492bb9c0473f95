package memory.cache

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import util.MemoryUtils

/**
 * Stores recently used [Bitmap]s in memory.
 */
interface MemoryCache {

    /**
     * The unique cache key for a image.
     *
     * @param key The cache key.
     * @param extras Any additional information about the image that affects the equality
     *  operator.
     */
    data class Key(val key: String, val extras: Map<String, String> = emptyMap()) : Parcelable {

        override fun describeContents() = 0

        /**
         * Layout is key, entry count, then each key/value pair; createFromParcel must read in
         * exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(extras.size)
            for ((entryKey, entryValue) in extras) {
                parcel.writeString(entryKey)
                parcel.writeString(entryValue)
            }
        }

        private companion object {
            @java.lang.Deprecated
            @JvmField
            val CREATOR: Parcelable.Creator<Key> = object : Parcelable.Creator<Key> {
                override fun createFromParcel(parcel: Parcel): Key {
                    // writeToParcel writes no null strings, so a null here means a malformed
                    // parcel and throws.
                    val key = parcel.readString()!!
                    val size = parcel.readInt()
                    // Presized to the written count; LinkedHashMap keeps entries in the order they
                    // were written.
                    val extras = LinkedHashMap<String, String>(size)
                    repeat(size) {
                        val extraKey = parcel.readString()!!
                        val extraValue = parcel.readString()!!
                        extras[extraKey] = extraValue
                    }
                    return Key(key, extras)
                }

                override fun newArray(size: Int) = arrayOfNulls<Key>(size)
            }
        }
    }

    /**
     * An image and any associated extras.
     *
     * @param bitmap The cached image.
     * @param extras Any additional information about the image that should be stored with it.
     */
    data class Value(val bitmap: Bitmap, val extras: Map<String, Any>)

    /**
     * Removes unnecessary [Bitmap]s from memory.
     *
     * @param level The memory trim level.
     */
    fun trimMemory(level: Int)

    /**
     * Gets the cached [Value] for [key].
     *
     * @return `null` if no value is cached for [key].
     */
    fun get(key: Key): Value?

    /**
     * Caches [value] for [key].
     */
    fun put(key: Key, value: Value)

    /**
     * The constructor entry point.
     */
    class Builder(private val context: Context) {

        private var weakEnabled = true
        private var strongEnabled = true
        private var memoryCachePercent = MemoryUtils.defaultMemoryCachePercent(context)
        private var maxSize = 0

        /** Build the [MemoryCache] instance. */
        fun build(): MemoryCache {
            // Built first because every strong cache variant is given it.
            val weakCache = if (weakEnabled) {
                WeakReferenceMemoryCache()
            } else {
                NullWeakMemoryCache()
            }

            val strongCache = when {
                strongEnabled -> {
                    // A positive memoryCachePercent overrides maxSize; maxSize is consulted only
                    // when the percent is zero or below.
                    val maxSize = if (memoryCachePercent > 0) {
                        MemoryUtils.calculateMemoryCacheSize(context, memoryCachePercent)
                    } else {
                        maxSize
                    }
                    // A size of zero or less falls back to a strong cache that forwards every put
                    // to the weak cache.
                    if (maxSize > 0) {
                        LruStrongMemoryCache(maxSize, weakCache)
                    } else {
                        NullStrongMemoryCache(weakCache)
                    }
                }
                else -> NullStrongMemoryCache(weakCache)
            }

            return RealMemoryCache(strongCache, weakCache)
        }
    }
}
