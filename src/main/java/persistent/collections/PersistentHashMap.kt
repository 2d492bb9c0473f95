package persistent.collections

/**
 * Hash map in two roles, as its callers use it: PersistentLinkedSet treats it as a persistent map
 * (put and remove return a new map and leave this one unchanged), PersistentHashSet as a builder
 * (addKey, removeKey and clear change it in place until makeImmutable freezes it; ensureMutable
 * throws once it is frozen). Keys keep their insertion order.
 */
class PersistentHashMap<K, V>() : AbstractMap<K, V>() {
    private val backing = LinkedHashMap<K, V>()
    private var isReadOnly = false

    private constructor(source: Map<K, V>) : this() {
        backing.putAll(source)
        isReadOnly = true
    }

    override val entries: Set<Map.Entry<K, V>> get() = backing.entries

    override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun containsKey(key: K): Boolean = backing.containsKey(key)

    override fun get(key: K): V? = backing[key]

    /** A new frozen map holding this map's entries with key mapped to value. */
    fun put(key: K, value: V): PersistentHashMap<K, V> {
        if (backing.containsKey(key) && backing[key] === value) {
            return this
        }
        val copy = LinkedHashMap(backing)
        copy[key] = value
        return PersistentHashMap(copy)
    }

    /** A new frozen map without key, or this map when key is absent. */
    fun remove(key: K): PersistentHashMap<K, V> {
        if (!backing.containsKey(key)) {
            return this
        }
        val copy = LinkedHashMap(backing)
        copy.remove(key)
        return PersistentHashMap(copy)
    }

    /**
     * Adds key with no value. Returns the key's position when it was added, or a negative number
     * when it was already present.
     */
    @Suppress("UNCHECKED_CAST")
    fun addKey(key: K): Int {
        ensureMutable()
        if (backing.containsKey(key)) {
            return -1
        }
        backing[key] = null as V
        return backing.size - 1
    }

    /** Removes key in place; true when it was present. */
    fun removeKey(key: K): Boolean {
        ensureMutable()
        if (!backing.containsKey(key)) {
            return false
        }
        backing.remove(key)
        return true
    }

    fun clear() {
        ensureMutable()
        backing.clear()
    }

    /** Iterates the keys; removing through the iterator needs a mutable map. */
    fun iterator(): MutableIterator<K> {
        val keys = backing.keys.iterator()
        return object : MutableIterator<K> {
            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): K = keys.next()

            override fun remove() {
                ensureMutable()
                keys.remove()
            }
        }
    }

    fun ensureMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun makeImmutable() {
        isReadOnly = true
    }

    companion object {
        /** The shared empty map; it is frozen. */
        @JvmField
        val EMPTY: PersistentHashMap<Nothing, Nothing> = PersistentHashMap<Nothing, Nothing>().also { it.isReadOnly = true }

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
