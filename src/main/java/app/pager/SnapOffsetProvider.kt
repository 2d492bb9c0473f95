package app.pager

/**
 * What a snapping fling asks of the list or pager it settles: how far the fling may travel before
 * snapping (approachOffset, from the fling's velocity and its natural decay offset) and the offset
 * of the item it finally snaps to (snapOffset, from the velocity).
 */
interface SnapOffsetProvider {
    fun snapOffset(velocity: Float): Float

    fun approachOffset(velocity: Float, decayOffset: Float): Float
}
