/*
 * An insertion-ordered persistent set: a PersistentHashMap maps each element to its LinkPair,
 * threading a doubly linked list through the keys, while first and last hold the ends, or Sentinel
 * when empty. Every add or remove returns a new set and leaves this one unchanged; iteration
 * starts at first and follows next links.
 */
package app.collections2

import channelsTabBar.PersistentSet
import persistent.collections.PersistentHashMap
import util2.Sentinel

class PersistentLinkedSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<E, LinkPair>
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        fun <E> empty(): PersistentSet<E> {
            return EMPTY as PersistentSet<E>
        }

        private val EMPTY = PersistentLinkedSet<Nothing>(Sentinel, Sentinel, PersistentHashMap.empty())
    }

    override val size: Int get() = map.size

    override fun contains(element: E) = map.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentLinkedSetIterator(first, map)

    override fun add(element: E): PersistentSet<E> {
        // if element won't affect anything, return immediately
        if (element in map) {
            return this
        }
        // The first element becomes both ends, with a pair whose links are both Sentinel.
        if (isEmpty()) {
            return PersistentLinkedSet(
                first = element,
                last = element,
                map = map.put(element, LinkPair())
            )
        }
        // Appending after oldLast rewrites its pair to point forward to element, and element's
        // pair points back to oldLast.
        val oldLast = last as E
        val previousLink = map[oldLast]!!
        return PersistentLinkedSet(
            first = first,
            last = element,
            map = map
                .put(oldLast, previousLink.withNext(element))
                .put(element, LinkPair(oldLast))
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(element: E): PersistentSet<E> {
        val link = map[element] ?: return this
        var newMap = map.remove(element)
        if (link.hasPrevious()) {
            val previousLink = newMap[link.getPrevious()]!!
            newMap = newMap.put(link.getPrevious() as E, previousLink.withNext(link.getNext()))
        }
        if (link.hasNext()) {
            val nextLink = newMap[link.getNext()]!!
            newMap = newMap.put(link.getNext() as E, nextLink.withPrevious(link.getPrevious()))
        }
        // Ends move only when the removed element was one: removing a from [a, b, c] makes b
        // first, and removing a sole element leaves both ends Sentinel.
        return PersistentLinkedSet(
            first = if (!link.hasPrevious()) link.getNext() else first,
            last = if (!link.hasNext()) link.getPrevious() else last,
            map = newMap
        )
    }
}
