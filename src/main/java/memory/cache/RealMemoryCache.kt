package memory.cache

import util.CollectionUtils

/**
 * A [MemoryCache] implementation composed of a [StrongMemoryCache] and a [WeakMemoryCache].
 */
internal class RealMemoryCache(
    private val strongMemoryCache: StrongMemoryCache,
    private val weakMemoryCache: WeakMemoryCache
) : MemoryCache {

    /**
     * Both layers are trimmed with the same level.
     */
    override fun trimMemory(level: Int) {
        strongMemoryCache.trimMemory(level)
        weakMemoryCache.trimMemory(level)
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        // Return the strong cache bitmap if it exists.
        val strongCached = strongMemoryCache[key]
        if (strongCached != null) return strongCached

        // Else, return the weak cache bitmap if it exists and is still available.
        return weakMemoryCache[key]
    }

    /**
     * Only the strong cache is written here; whether the weak cache gets the entry depends on the
     * strong implementation, as NullStrongMemoryCache forwards every put.
     */
    override fun put(key: MemoryCache.Key, value: MemoryCache.Value) {
        // Create a defensive copy of the extras.
        strongMemoryCache.put(
            key.copy(extras = CollectionUtils.immutableCopy(key.extras)),
            value.bitmap,
            CollectionUtils.immutableCopy(value.extras)
        )
    }
}
