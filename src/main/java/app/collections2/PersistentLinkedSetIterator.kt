package app.collections2

import persistent.collections.PersistentHashMap
import util2.Sentinel

/**
 * Walks a PersistentLinkedSet in insertion order: from first along each element's next link until
 * the Sentinel that ends the chain.
 */
internal class PersistentLinkedSetIterator<E>(
    private var nextElement: Any?,
    private val map: PersistentHashMap<E, LinkPair>
) : Iterator<E> {

    override fun hasNext(): Boolean = nextElement !== Sentinel

    @Suppress("UNCHECKED_CAST")
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val element = nextElement as E
        nextElement = map[element]!!.getNext()
        return element
    }
}
