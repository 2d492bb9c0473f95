/*
 * Builds a SnapOffsetProvider for a generic lazy layout. snapOffset measures each scrollable
 * visible item's distance to the snap position and keeps the nearest one behind and the nearest
 * one ahead. It then lets calculateFinalOffset choose between them, using the direction from
 * getSnapDirection. approachOffset shortens the decay distance by one average item so that the
 * snap can finish the movement. getSnapDirection and singleAxisViewportSize are shared helpers
 * that read density and orientation.
 */
package app.pager

import kotlin.math.abs
import kotlin.math.sign
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import gestures.Orientation
import lazy.LazyLayoutInfo
import lazy.LazyState
import unit.Density

fun createDecayFlingBehavior(
    state: LazyState,
    snapPosition: SnapPosition = SnapPosition.Default
): SnapOffsetProvider {
    return object : SnapOffsetProvider {
        private val layoutInfo: LazyLayoutInfo
            get() = state.layoutInfo

        /**
         * Averages the visible item sizes with integer division, so 250+260+255 gives 255. With no
         * visible items it returns 0, which avoids dividing by zero.
         */
        private fun averageItemOffset(): Int {
            val visibleItems = layoutInfo.visibleItemsInfo
            return if (visibleItems.isEmpty()) {
                0
            } else {
                visibleItems.sumOf { it.size } / visibleItems.size
            }
        }

        override fun snapOffset(velocity: Float): Float {
            val visibleItems = layoutInfo.visibleItemsInfo

            var forwardTarget = Float.POSITIVE_INFINITY
            var backwardTarget = Float.NEGATIVE_INFINITY

            var index = 0
            val size = visibleItems.size
            while (index < size) {
                val item = visibleItems[index]
                val measuredItem = item as? LazyLayoutMeasuredItem
                // An item that is a LazyLayoutMeasuredItem flagged nonScrollableItem is skipped.
                // An item of any other type is always considered.
                if (measuredItem == null || !measuredItem.nonScrollableItem) {
                    val decayAnimation = distanceToSnapPosition(
                        layoutInfo.singleAxisViewportSize(),
                        layoutInfo.beforeContentPadding,
                        layoutInfo.afterContentPadding,
                        item.size,
                        item.offset,
                        item.index,
                        snapPosition,
                        layoutInfo.totalItemsCount
                    )
                    // A distance of exactly 0 qualifies for both targets. If no item lies on a
                    // side, that side's target stays infinite.
                    if (decayAnimation <= 0 && decayAnimation > backwardTarget) {
                        backwardTarget = decayAnimation
                    }
                    if (decayAnimation >= 0 && decayAnimation < forwardTarget) {
                        forwardTarget = decayAnimation
                    }
                }
                index++
            }

            return calculateFinalOffset(
                getSnapDirection(state.density, velocity),
                backwardTarget,
                forwardTarget
            )
        }

        override fun approachOffset(
            velocity: Float,
            decayOffset: Float
        ): Float {
            val averageItemOffset = averageItemOffset()
            // The magnitude is reduced by the average and floored at 0, and the sign is kept. For
            // example, a decayOffset of -500 with an average of 200 gives -300, while 150 with an
            // average of 200 gives 0.
            return (abs(decayOffset) - averageItemOffset).coerceAtLeast(0f) * decayOffset.sign
        }
    }
}

internal fun getSnapDirection(
    density: Density,
    velocity: Float
): SnapDirection {
    return when {
        // A velocity whose magnitude is below the density-converted minimum fling velocity keeps
        // the current item, whichever way it points.
        abs(velocity) < with(density) { minFlingVelocity.toPx() } -> {
            SnapDirection.current
        }

        velocity > 0 -> {
            SnapDirection.next
        }

        else -> {
            SnapDirection.previous
        }
    }
}

internal fun LazyLayoutInfo.singleAxisViewportSize(): Int {
    return if (orientation == Orientation.Vertical) {
        viewportSize.height
    } else {
        viewportSize.width
    }
}
