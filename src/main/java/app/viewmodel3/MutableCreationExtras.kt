package app.viewmodel3

/**
 * Mutable [CreationExtras] implementation.
 */
class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // Entries are copied, so later set calls never change initialExtras.
        map.putAll(initialExtras.map)
    }

    override operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /**
     * Sets a [value] that is associated with a [key].
     */
    operator fun <T> set(key: Key<T>, t: T) {
        map[key] = t
    }
}
