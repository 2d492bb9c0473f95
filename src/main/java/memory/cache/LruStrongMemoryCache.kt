package memory.cache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import androidx.collection.LruCache
import util.BitmapUtils

/**
 * A [StrongMemoryCache] of at most [maxSize] bytes of bitmaps that evicts the least recently used
 * first; evicted bitmaps, and any too big to hold at all, go on to the [WeakMemoryCache].
 */
internal class LruStrongMemoryCache(
    private val maxSize: Int,
    private val weakMemoryCache: WeakMemoryCache
) : StrongMemoryCache {

    private class Entry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)

    private val cache = object : LruCache<MemoryCache.Key, Entry>(maxSize) {
        override fun sizeOf(key: MemoryCache.Key, value: Entry) = value.size

        override fun entryRemoved(evicted: Boolean, key: MemoryCache.Key, oldValue: Entry, newValue: Entry?) {
            weakMemoryCache.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? =
        cache[key]?.let { MemoryCache.Value(it.bitmap, it.extras) }

    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapUtils.allocationSize(bitmap)
        if (size <= maxSize) {
            cache.put(key, Entry(bitmap, extras, size))
        } else {
            // Too big for this cache: drop any older entry and keep the bitmap weakly only.
            cache.remove(key)
            weakMemoryCache.put(key, bitmap, extras, size)
        }
    }

    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            cache.evictAll()
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cache.trimToSize(cache.size() / 2)
        }
    }
}
