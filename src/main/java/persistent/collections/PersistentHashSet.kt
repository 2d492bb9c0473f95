/*
 * Provides a mutable set whose elements are the keys of a PersistentHashMap, with lookups, size,
 * iteration and single-element changes passed straight to that map. Bulk add, remove and retain
 * call ensureMutable on the map before running the inherited per-element logic. build freezes the
 * map and returns this set, or a shared empty instance when nothing was added.
 */
package persistent.collections

import java.io.Serializable

internal class PersistentHashSet<E> constructor(
    private val backing: PersistentHashMap<E, *> = PersistentHashMap<E, Any?>()
) : AbstractMutableSet<E>(), Set<E>, Serializable {

    /**
     * Reports true when addKey returns zero or more.
     */
    override fun add(element: E) = backing.addKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        backing.ensureMutable()
        return super.addAll(elements)
    }

    override fun clear() = backing.clear()

    override fun contains(element: E) = backing.containsKey(element)

    override val size get() = backing.size

    /*
    * Freezes the backing map and returns this set, or the shared empty set
    * when nothing was added
    */
    fun build(): Set<E> {
        backing.makeImmutable()
        return if (size > 0) this else EMPTY
    }

    override fun isEmpty() = backing.isEmpty()

    override fun iterator() = backing.iterator()

    override fun remove(element: E) = backing.removeKey(element)

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.ensureMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.ensureMutable()
        return super.retainAll(elements)
    }

    companion object {
        private val EMPTY = PersistentHashSet(PersistentHashMap.EMPTY)
    }
}
