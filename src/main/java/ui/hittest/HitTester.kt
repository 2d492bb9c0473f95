/*
 * Builds the HitResult for a cache entry's callback, or null when touchable.e() is false. If the
 * touchable's w0() differs from the node's pointer-input object, the top-left is passed through
 * w0().q1().I with that object and the bottom-right is rebuilt from its size. Otherwise the given
 * bounds pass through unchanged.
 */
package ui.hittest

import ui.node.g1_2
import ui.node.j_2
import ui.node.k_2
import x2.n_2
import x2.o_2

object HitTester {

    fun hitTest(
        root: j_2,
        topLeft: Long,
        bottomRight: Long,
        windowOffset: Long,
        screenOffset: Long,
        windowMatrix: FloatArray?,
    ): HitResult? {
        val pointerInput = k_2.j(root, g1_2.a(2))
        val touchable = k_2.o(root)
        // Null makes dispatchHit skip the callback.
        if (!touchable.e()) return null
        if (touchable.w0() != pointerInput) {
            val offset = n_2.f(topLeft)
            val x = n_2.k(offset).toFloat()
            val y = n_2.l(offset).toFloat()
            // float coordinates packed as x in the high and y in the low 32 bits
            val position = j1.f_2.e((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            // This branch ignores the caller's bottomRight. It adds the size's high half to
            // n_2.k(tl) and its low half to n_2.l(tl).
            val size = pointerInput.q1().b()
            val tl = o_2.d(touchable.w0().q1().I(pointerInput, position))
            val br = n_2.f(
                ((n_2.k(tl) + (size shr 32).toInt()).toLong() shl 32) or
                    ((n_2.l(tl) + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
            )
            return HitResult(
                topLeft = tl,
                bottomRight = br,
                windowOffset = windowOffset,
                screenOffset = screenOffset,
                windowMatrix = windowMatrix,
                node = root,
            )
        }
        return HitResult(
            topLeft = topLeft,
            bottomRight = bottomRight,
            windowOffset = windowOffset,
            screenOffset = screenOffset,
            windowMatrix = windowMatrix,
            node = root,
        )
    }
}
