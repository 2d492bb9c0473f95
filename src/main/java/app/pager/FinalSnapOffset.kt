package app.pager

import kotlin.math.abs

/**
 * The offset a fling finally snaps by, from the snap direction and the nearest snap distances
 * behind (lowerBound, 0 or less) and ahead (upperBound, 0 or more): the next item takes the upper
 * bound, the previous item the lower one, and staying on the current item takes whichever bound is
 * nearer (the upper one on a tie). A bound that is still infinite, because no item lies on that
 * side, gives 0, which means no snap.
 */
internal fun calculateFinalOffset(
    direction: SnapDirection,
    lowerBound: Float,
    upperBound: Float
): Float {
    val finalDistance = when (direction) {
        SnapDirection.current -> if (abs(upperBound) <= abs(lowerBound)) upperBound else lowerBound
        SnapDirection.next -> upperBound
        SnapDirection.previous -> lowerBound
        else -> 0f
    }
    return if (finalDistance != Float.POSITIVE_INFINITY && finalDistance != Float.NEGATIVE_INFINITY) finalDistance else 0f
}
