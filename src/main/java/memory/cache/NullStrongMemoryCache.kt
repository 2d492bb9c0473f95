package memory.cache

import android.graphics.Bitmap
import util.BitmapUtils

/**
 * A [StrongMemoryCache] implementation that holds nothing and passes every put on to the [WeakMemoryCache].
 */
internal class NullStrongMemoryCache(private val weakMemoryCache: WeakMemoryCache) : StrongMemoryCache {

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null

    /**
     * Nothing is held strongly; the bitmap goes straight to the weak cache with its allocation
     * size.
     */
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        weakMemoryCache.put(key, bitmap, extras, BitmapUtils.allocationSize(bitmap))
    }

    override fun trimMemory(level: Int) {}
}
