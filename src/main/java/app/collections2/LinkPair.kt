/*
 * Immutable previous/next links for one set element; Sentinel marks a missing neighbour, compared
 * by identity, so null stays a valid link. The with methods return new pairs and leave this one
 * unchanged.
 */
package app.collections2

import util2.Sentinel

class LinkPair(private val previous: Any?, private val next: Any?) {
    constructor() : this(Sentinel, Sentinel)

    constructor(previous: Any?) : this(previous, Sentinel)

    fun hasPrevious(): Boolean {
        return this.previous !== Sentinel
    }

    fun hasNext(): Boolean {
        return this.next !== Sentinel
    }

    fun getNext(): Any? {
        return this.next
    }

    fun getPrevious(): Any? {
        return this.previous
    }

    fun withNext(newNext: Any?): LinkPair {
        return LinkPair(this.previous, newNext)
    }

    fun withPrevious(newPrevious: Any?): LinkPair {
        return LinkPair(newPrevious, this.next)
    }
}
