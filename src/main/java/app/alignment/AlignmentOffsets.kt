package app.alignment

import app.messaging.AnimationTypes
import x2.h_2

object AlignmentOffsets {

    /**
     * Positive offsets move a LEFT-aligned item by the screen percentage and a RIGHT-aligned one
     * the opposite way; e.g. 10% of 360dp gives 36 or -36. CENTER and other values get zero.
     */
    fun horizontalOffset(
        horizontalAlignment: AnimationTypes.Alignment,
        offsetPercent: Int,
        screenWidthDp: Float
    ): Float {
        val absoluteOffset = h_2.n(offsetPercent * screenWidthDp / 100)
        return when (horizontalAlignment) {
            AnimationTypes.Alignment.LEFT -> absoluteOffset
            AnimationTypes.Alignment.RIGHT -> h_2.n(-absoluteOffset)
            AnimationTypes.Alignment.CENTER -> h_2.n(0f)
            else -> h_2.n(0f)
        }
    }

    /**
     * TOP keeps the sign of the percentage offset and BOTTOM flips it; CENTER and any other
     * alignment never offset.
     */
    fun verticalOffset(
        verticalAlignment: AnimationTypes.Alignment,
        offsetPercent: Int,
        screenHeightDp: Float
    ): Float {
        val absoluteOffset = h_2.n(offsetPercent * screenHeightDp / 100)
        return when (verticalAlignment) {
            AnimationTypes.Alignment.CENTER -> h_2.n(0f)
            AnimationTypes.Alignment.TOP -> absoluteOffset
            AnimationTypes.Alignment.BOTTOM -> h_2.n(-absoluteOffset)
            else -> h_2.n(0f)
        }
    }
}
