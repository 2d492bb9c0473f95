/*
 * Disabled weak cache: put discards its arguments, get always returns null and trimMemory does
 * nothing.
 */
package memory.cache

import android.graphics.Bitmap

/**
 * A [WeakMemoryCache] implementation that does nothing.
 */
internal class NullWeakMemoryCache : WeakMemoryCache {
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}
    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null
    override fun trimMemory(level: Int) {}
}
