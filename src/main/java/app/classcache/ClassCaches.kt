package app.classcache

object ClassCaches {
    @JvmStatic
    fun <V> create(compute: (Class<*>) -> V): ClassCache<V> {
        // Every cache is backed by ClassValueCache, whatever the probe below finds.
        return ClassValueCache<V>(compute)
    }

    init {
        // probes for java.lang.ClassValue; the outcome is not used
        try {
            Class.forName("java.lang.ClassValue")
        } catch (e: Throwable) {
        }
    }
}
