package memory.cache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * A [WeakMemoryCache] over [WeakReference]s: an entry answers only while its bitmap hasn't been
 * collected. Entries whose bitmaps are gone are swept every few operations and when memory runs
 * low.
 */
internal class WeakReferenceMemoryCache : WeakMemoryCache {

    private class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<String, Any>, val size: Int)

    private val cache = LinkedHashMap<MemoryCache.Key, Entry>()
    private var operationsSinceCleanUp = 0

    @Synchronized
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = cache[key] ?: return null
        val value = entry.bitmap.get()?.let { MemoryCache.Value(it, entry.extras) }
        cleanUpIfNecessary()
        return value
    }

    @Synchronized
    override fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        cache[key] = Entry(WeakReference(bitmap), extras, size)
        cleanUpIfNecessary()
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            cleanUp()
        }
    }

    private fun cleanUpIfNecessary() {
        if (operationsSinceCleanUp++ >= CLEAN_UP_INTERVAL) {
            cleanUp()
        }
    }

    private fun cleanUp() {
        operationsSinceCleanUp = 0
        val iterator = cache.values.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().bitmap.get() == null) {
                iterator.remove()
            }
        }
    }

    private companion object {
        const val CLEAN_UP_INTERVAL = 10
    }
}
