package memory.cache

import android.graphics.Bitmap

/**
 * The second level of the memory cache: it keeps bitmaps only as long as something else holds
 * them, so the garbage collector may drop them at any time.
 */
internal interface WeakMemoryCache {

    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)

    fun trimMemory(level: Int)
}
