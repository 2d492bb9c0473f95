/*
 * Pairs nodes with callbacks and decides when each one receives a fresh HitTester result. Entries
 * sit in chains keyed by node id and in a separate chain from head. A timeout throttles repeat
 * dispatches, and an interval defers dispatch until updates stop for that long. Updates dispatch
 * at once when allowed or lower nextDeadline instead. Callers call refreshNextDeadline once time
 * reaches it, and every dispatch carries the offsets last set by updateOffsets.
 */
package ui.hittest

import androidx.collection.mutableIntObjectMapOf
import ui.node.j_2
import ui.node.k_2
import x2.n_2

class HitPathCache {

    /**
     * Each value is the first entry of a chain linked through next, and the updates walk the whole
     * chain.
     */
    private val entries = mutableIntObjectMapOf<Entry>()
    private var head: Entry? = null

    /**
     * Earliest pending deferred dispatch in milliseconds, or -1 for none. Updates only lower it
     * while it is positive, and refreshNextDeadline recomputes it.
     */
    private var nextDeadline: Long = -1L

    private var windowOffset: Long = n_2.b.b()
    private var screenOffset: Long = n_2.b.b()
    /**
     * Null until updateOffsets gets a non-null matrix. A null argument keeps the previous one.
     */
    private var windowMatrix: FloatArray? = null

    /**
     * hitTimeMillis is when the last dispatch happened and lastSeenMillis when the last update
     * arrived; -1 in lastSeenMillis means no deferred dispatch is pending.
     */
    inner class Entry {
        lateinit var node: j_2
            private set
        var next: Entry? = null
            private set
        lateinit var callback: (HitResult) -> Unit
            private set

        var timeoutMillis: Long = 0
            private set
        var intervalMillis: Long = 0
            private set
        var hitTimeMillis: Long = 0
        var lastSeenMillis: Long = 0

        var topLeft: Long = 0
        var bottomRight: Long = 0

        fun dispatchHit(
            topLeft: Long,
            bottomRight: Long,
            windowOffset: Long,
            screenOffset: Long,
            windowMatrix: FloatArray?,
        ) {
            // On a null result the callback is skipped, though the caller has already recorded the
            // dispatch time.
            val result = HitTester.hitTest(
                root = node,
                topLeft = topLeft,
                bottomRight = bottomRight,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
            ) ?: return
            callback.invoke(result)
        }
    }

    /**
     * Folds one entry into a running minimum, ignoring entries with no interval or no pending
     * update. With lastSeenMillis 1000 and interval 200, at 1100 the gap is 100, giving candidate
     * 1200. At 1300 the gap is 300, so the entry dispatches now, clears lastSeenMillis and adds no
     * candidate.
     */
    private fun updateDeadline(
        entry: Entry,
        windowOffset: Long,
        screenOffset: Long,
        windowMatrix: FloatArray?,
        currentMillis: Long,
        nextDeadline: Long,
    ): Long {
        val intervalMillis = entry.intervalMillis
        val lastSeenMillis = entry.lastSeenMillis
        if (intervalMillis <= 0L || lastSeenMillis <= 0L) return nextDeadline
        val gap = currentMillis - lastSeenMillis
        val candidate: Long
        if (gap > intervalMillis) {
            entry.hitTimeMillis = currentMillis
            entry.lastSeenMillis = -1L
            entry.dispatchHit(
                topLeft = entry.topLeft,
                bottomRight = entry.bottomRight,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
            )
            return nextDeadline
        } else {
            candidate = lastSeenMillis + intervalMillis
        }
        return minOf(nextDeadline, candidate)
    }

    private fun updateEntry(
        entry: Entry,
        windowOffset: Long,
        screenOffset: Long,
        windowMatrix: FloatArray?,
        currentMillis: Long,
    ) {
        // The comparison is strict: with timeout 100 and the last hit at 1000, a no-interval entry
        // dispatches at 1101 but not at 1100.
        val timedOut = (currentMillis - entry.hitTimeMillis) > entry.timeoutMillis
        val noInterval = entry.intervalMillis == 0L
        // Set on every update, so interval entries restart their quiet period each time.
        entry.lastSeenMillis = currentMillis
        if (timedOut && noInterval) {
            entry.hitTimeMillis = currentMillis
            entry.dispatchHit(
                topLeft = entry.topLeft,
                bottomRight = entry.bottomRight,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
            )
        }
        // Interval entries never dispatch here; they only move the shared deadline.
        if (!noInterval) {
            val deadline = entry.intervalMillis + currentMillis
            val existing = nextDeadline
            // A deadline of -1 or 0 is left alone here; only refreshNextDeadline starts one from
            // none.
            if (existing > 0L && deadline < existing) {
                nextDeadline = deadline
            }
        }
    }

    /**
     * Here the timeout test is inclusive. Dispatch needs a timeout and either no interval or a
     * nonzero timeout. So interval 100 with timeout 0 always defers: at 500 it stores
     * lastSeenMillis 500 and may lower the deadline to 600.
     */
    private fun updateEntryBounds(
        entry: Entry,
        topLeft: Long,
        bottomRight: Long,
        currentMillis: Long,
    ) {
        val hitTimeMillis = entry.hitTimeMillis
        val timeoutMillis = entry.timeoutMillis
        val intervalMillis = entry.intervalMillis
        val timedOut = (currentMillis - hitTimeMillis) >= timeoutMillis
        val noInterval = intervalMillis == 0L
        val noTimeout = timeoutMillis == 0L

        entry.topLeft = topLeft
        entry.bottomRight = bottomRight

        if (timedOut && ((!noInterval && !noTimeout) || noInterval)) {
            // Clearing lastSeenMillis stops refreshNextDeadline from firing this entry again.
            entry.lastSeenMillis = -1L
            entry.hitTimeMillis = currentMillis
            entry.dispatchHit(
                topLeft = topLeft,
                bottomRight = bottomRight,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
            )
        } else if (!noInterval) {
            entry.lastSeenMillis = currentMillis
            val existing = nextDeadline
            if (existing > 0L && (currentMillis + intervalMillis) < existing) {
                nextDeadline = currentMillis + intervalMillis
            }
        }
    }

    /**
     * Walks only the head chain, rebuilding each entry's bounds from its node first. The offsets
     * are read once, so the whole pass uses the same values.
     */
    fun transformEntries(currentMillis: Long) {
        val windowOffset = windowOffset
        val screenOffset = screenOffset
        val windowMatrix = windowMatrix
        var current = head
        while (current != null) {
            val touchable = k_2.o(current.node)
            val topLeft = touchable.u0()
            val size = touchable.d0()

            // With size holding 40 high and 20 low, and n_2.k and n_2.l of topLeft giving 10 and
            // 5, this packs 50 and 25. Masking the low half stops a negative value from
            // overwriting the high bits.
            current.topLeft = topLeft
            // x in the high and y in the low 32 bits, each moved by the size
            current.bottomRight = ((n_2.k(topLeft) + (size shr 32).toInt()).toLong() shl 32) or
                ((n_2.l(topLeft) + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
            updateEntry(current, windowOffset, screenOffset, windowMatrix, currentMillis)

            current = current.next
        }
    }

    /**
     * Times every chain in the map with its stored bounds; the head chain is not visited.
     */
    fun updateAllEntries(currentMillis: Long) {
        val windowOffset = windowOffset
        val screenOffset = screenOffset
        val windowMatrix = windowMatrix
        entries.forEachValue { entry ->
            var e: Entry? = entry
            while (e != null) {
                updateEntry(e, windowOffset, screenOffset, windowMatrix, currentMillis)
                e = e.next
            }
        }
    }

    /**
     * Gives new bounds to every entry in the chain under nodeId. An id with no entry does nothing.
     */
    fun updateEntriesForId(
        nodeId: Int,
        topLeft: Long,
        bottomRight: Long,
        currentMillis: Long,
    ) {
        var entry = entries.get(nodeId)
        while (entry != null) {
            updateEntryBounds(entry, topLeft, bottomRight, currentMillis)
            entry = entry.next
        }
    }

    fun getNextDeadline(): Long = nextDeadline

    fun refreshNextDeadline(currentMillis: Long) {
        // Returns while the deadline is still ahead. For non-negative times -1 never is, so with
        // nothing pending every call rescans.
        if (nextDeadline > currentMillis) return
        val windowOffset = windowOffset
        val screenOffset = screenOffset
        val windowMatrix = windowMatrix
        // Starts at Long.MAX_VALUE so the smallest candidate wins. If none appears, the result
        // becomes -1.
        var deadline = Long.MAX_VALUE
        entries.forEachValue { entry ->
            var e: Entry? = entry
            while (e != null) {
                deadline = updateDeadline(
                    entry = e,
                    windowOffset = windowOffset,
                    screenOffset = screenOffset,
                    windowMatrix = windowMatrix,
                    currentMillis = currentMillis,
                    nextDeadline = deadline,
                )
                e = e.next
            }
        }
        // The head chain is scanned as well, so its deferred entries also fire and add deadlines.
        var e: Entry? = head
        while (e != null) {
            deadline = updateDeadline(
                entry = e,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
                currentMillis = currentMillis,
                nextDeadline = deadline,
            )
            e = e.next
        }
        nextDeadline = if (deadline == Long.MAX_VALUE) -1L else deadline
    }

    /**
     * Reports whether values passed to dispatches changed. An offset counts as changed when n_2.j
     * returns false against the stored one. Any non-null matrix counts, even one equal to the
     * stored matrix.
     */
    fun updateOffsets(
        screenOffset: Long,
        windowOffset: Long,
        windowMatrix: FloatArray?,
    ): Boolean {
        var offsetChanged = false
        if (!n_2.j(windowOffset, this.windowOffset)) {
            this.windowOffset = windowOffset
            offsetChanged = true
        }
        if (!n_2.j(screenOffset, this.screenOffset)) {
            this.screenOffset = screenOffset
            offsetChanged = true
        }
        if (windowMatrix != null) {
            this.windowMatrix = windowMatrix
            offsetChanged = true
        }
        return offsetChanged
    }
}
