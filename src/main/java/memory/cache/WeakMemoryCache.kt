package memory.cache

import android.graphics.Bitmap

/**
 * The memory cache layer that holds weak references to its bitmaps, so they stay reachable from
 * the cache only as long as something else holds them.
 */
internal interface WeakMemoryCache {

    operator fun get(key: MemoryCache.Key): MemoryCache.Value?

    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int)

    fun trimMemory(level: Int)
}
