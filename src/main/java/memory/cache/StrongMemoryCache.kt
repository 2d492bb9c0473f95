package memory.cache

import android.graphics.Bitmap

/**
 * The memory cache layer that holds strong references to its bitmaps.
 */
internal interface StrongMemoryCache {

    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>)

    fun trimMemory(level: Int)
}
