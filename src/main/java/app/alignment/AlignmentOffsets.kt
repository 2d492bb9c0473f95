/*
 * Turns a percentage of the screen size into a signed offset for an alignment. The offset is
 * offsetPercent/100 of the width or height. It stays positive for LEFT or TOP, is negated for
 * RIGHT or BOTTOM, and is zero for CENTER or any other value.
 */
package app.alignment

import app.messaging.AnimationTypes
import androidx.compose.ui.unit.Dp

object AlignmentOffsets {

    fun horizontalOffset(
        horizontalAlignment: AnimationTypes.Alignment,
        offsetPercent: Int,
        screenWidthDp: Float
    ): Float {
        // For example, 10 percent of a 400 wide screen gives 40, so LEFT returns 40 and RIGHT
        // returns -40.
        val absoluteOffset = Dp(offsetPercent * screenWidthDp / 100).value
        return when (horizontalAlignment) {
            AnimationTypes.Alignment.LEFT -> absoluteOffset
            AnimationTypes.Alignment.RIGHT -> Dp(-absoluteOffset).value
            AnimationTypes.Alignment.CENTER -> Dp(0f).value
            else -> Dp(0f).value
        }
    }

    fun verticalOffset(
        verticalAlignment: AnimationTypes.Alignment,
        offsetPercent: Int,
        screenHeightDp: Float
    ): Float {
        val absoluteOffset = Dp(offsetPercent * screenHeightDp / 100).value
        return when (verticalAlignment) {
            AnimationTypes.Alignment.CENTER -> Dp(0f).value
            AnimationTypes.Alignment.TOP -> absoluteOffset
            AnimationTypes.Alignment.BOTTOM -> Dp(-absoluteOffset).value
            else -> Dp(0f).value
        }
    }
}
