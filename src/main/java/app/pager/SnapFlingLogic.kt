/*
 * Builds a pager SnapOffsetProvider. snapOffset turns the visible pages into a lower and an upper
 * snap bound, clamps them at scroll edges, and lets snapAnimationSpec pick between them. The pick
 * is checked against the bounds, and an infinite result becomes 0. approachOffset converts the
 * decay distance into pages, lets SnapDistance choose a target page, and returns the travel that
 * stops one page short. calculateSnapOffset is a standalone chooser that returns the lower bound,
 * the upper bound or 0. isForwardDirection and getCurrentOffset read PagerState to give direction
 * and position.
 */
package app.pager

import kotlin.math.abs
import kotlin.math.sign
import checks.checkFailed
import gestures.Orientation
import pagerstate.PagerLayoutInfo
import pagerstate.PagerState
import pagerstate.SnapDistance
import pagerstate.mainAxisViewportSize
import unit.LayoutDirection

internal fun createSnapFlingBehavior(
    pagerState: PagerState,
    decaySpec: SnapDistance,
    snapAnimationSpec: (
        velocity: Float,
        lower: Float,
        upper: Float
    ) -> Float
): SnapOffsetProvider {
    return object : SnapOffsetProvider {
        private val layoutInfo: PagerLayoutInfo
            get() = pagerState.layoutInfo

        /**
         * Returns the (lower, upper) pair: the nearest page distance at or behind the snap
         * position, and the nearest at or ahead of it.
         */
        private fun calculateSnapOffsets(
            snapPosition: SnapPosition,
            velocity: Float
        ): Pair<Float, Float> {
            var backwardTarget = Float.NEGATIVE_INFINITY
            var forwardTarget = Float.POSITIVE_INFINITY

            layoutInfo
                .visiblePagesInfo
                .forEach { item ->
                    val decayAnimation = distanceToSnapPosition(
                        layoutInfo.mainAxisViewportSize(),
                        layoutInfo.beforeContentPadding,
                        layoutInfo.afterContentPadding,
                        layoutInfo.pageSize,
                        item.offset,
                        item.index,
                        snapPosition,
                        pagerState.pageCount
                    )
                    if (decayAnimation <= 0 && decayAnimation > backwardTarget) {
                        backwardTarget = decayAnimation
                    }
                    if (decayAnimation >= 0 && decayAnimation < forwardTarget) {
                        forwardTarget = decayAnimation
                    }
                }

            // When no page lies behind, low falls back to the forward target, and high falls back
            // to low. If no page is found at all, both stay +infinity.
            val low =
                if (backwardTarget != Float.NEGATIVE_INFINITY) backwardTarget else forwardTarget
            val high =
                if (forwardTarget != Float.POSITIVE_INFINITY) forwardTarget else low

            var adjustedLow = low
            var adjustedHigh = high
            // At the end of the content, a forward fling collapses both bounds to 0 and any other
            // fling only zeroes the upper bound. For example, (-120, 80) becomes (-120, 0).
            if (!pagerState.canScrollForward) {
                if (isForwardDirection(pagerState, velocity)) {
                    adjustedLow = 0f
                    adjustedHigh = 0f
                } else {
                    adjustedHigh = 0f
                }
            }
            // At the start of the content, the lower bound is always zeroed, and a non-forward
            // fling also zeroes the upper bound. For example, (-120, 80) with a forward fling
            // becomes (0, 80).
            if (!pagerState.canScrollBackward) {
                if (!isForwardDirection(pagerState, velocity)) {
                    adjustedHigh = 0f
                }
                adjustedLow = 0f
            }
            return adjustedLow to adjustedHigh
        }

        override fun snapOffset(velocity: Float): Float {
            val (lower, upper) = calculateSnapOffsets(
                layoutInfo.snapPosition,
                velocity
            )
            return snapAnimationSpec(
                velocity,
                lower,
                upper
            ).also {
                // The spec must return one of the two bounds or 0. Any other value is reported
                // through checkFailed.
                if (it != lower && it != upper && it != 0f) {
                    checkFailed("Final Snapping Offset Should Be one of $lower, $upper or 0.0")
                }
            }.takeIf {
                // An infinite choice, which comes from a missing page on that side, is replaced by
                // 0.
                it.isFiniteOffset()
            } ?: 0f
        }

        override fun approachOffset(
            velocity: Float,
            decayOffset: Float
        ): Float {
            // The page stride includes spacing. A zero stride returns 0 before the division below.
            val pageSize = pagerState.pageSize + pagerState.pageSpacing
            if (pageSize == 0) return 0f

            // A negative velocity counts from the page after currentPage.
            val currentPage = if (velocity < 0) {
                pagerState.currentPage + 1
            } else {
                pagerState.currentPage
            }
            // toInt truncates toward zero. For example, a decayOffset of 950 with a stride of 300
            // gives 3 pages, and -950 gives -3.
            val offsetPages = (decayOffset / pageSize).toInt()

            val expectedPage =
                (currentPage + offsetPages).coerceIn(
                    0,
                    pagerState.pageCount
                )

            val target = decaySpec.calculateTargetPage(
                currentPage,
                expectedPage,
                velocity,
                pagerState.pageSize,
                pagerState.pageSpacing
            ).coerceIn(
                0,
                pagerState.pageCount
            )
            // The result is the distance to the target minus one page, floored at 0. For example,
            // a target of 5 from page 2 with a stride of 300 gives 900-300=600, and a target
            // within one page gives 0.
            val offset = (abs((target - currentPage) * pageSize) - pageSize).coerceAtLeast(
                0
            )

            // The sign follows the velocity, not decayOffset.
            return if (offset == 0) 0f else offset * velocity.sign
        }
    }
}

private fun Float.isFiniteOffset(): Boolean =
    this != Float.POSITIVE_INFINITY && this != Float.NEGATIVE_INFINITY

/**
 * While a scroll is in progress, the negated velocity is tested; otherwise the current offset from
 * getCurrentOffset is tested. Forward means a positive value in a reversed layout, or a
 * non-positive value in a normal one. For example, a non-reversed layout mid-scroll with velocity
 * 500 tests -500 and returns true.
 */
private fun isForwardDirection(
    pagerState: PagerState,
    velocity: Float
): Boolean {
    val reverseScrolling = pagerState.layoutInfo.reverseLayout

    val effectiveVelocity = if (pagerState.isScrollInProgress) -velocity else getCurrentOffset(pagerState)

    val forwardDirection = effectiveVelocity > 0

    return (forwardDirection && reverseScrolling) || (!forwardDirection && !reverseScrolling)
}

/**
 * Current scroll offset of the pager along its main axis.
 */
private fun getCurrentOffset(pagerState: PagerState): Float {
    // packedOffset holds two float bit patterns. Horizontal reads the high 32 bits and vertical
    // reads the low 32 bits.
    return if (pagerState.layoutInfo.orientation == Orientation.Horizontal) {
        val currentOffsetXInt = (pagerState.packedOffset shr 32).toInt()
        Float.fromBits(currentOffsetXInt)
    } else {
        val currentOffsetYInt = (pagerState.packedOffset and 0xFFFFFFFFL).toInt()
        Float.fromBits(currentOffsetYInt)
    }
}

/**
 * Calculates final snapping offset.
 *
 * Based on the fling velocity and the fraction by which the current page is offset,
 * either the lower or the upper bound offset is chosen.
 *
 * @param pagerState Pager State
 * @param layoutDirection Current layout direction i.e. RTL or LTR
 * @param snapPositionalThreshold Fraction of the page compared against the current page
 * offset when the fling is too slow to pick a direction.
 * @param flingVelocity Current fling velocity
 * @param lowerBoundOffset Floor offset among all the settle offsets
 * @param upperBoundOffset Upper offset among all the settle offsets
 * @return Identified final snap offset
 */
internal fun calculateSnapOffset(
    pagerState: PagerState,
    layoutDirection: LayoutDirection,
    snapPositionalThreshold: Float,
    flingVelocity: Float,
    lowerBoundOffset: Float,
    upperBoundOffset: Float
): Float {
    // For horizontal pagers in a non-LTR layout direction, the forward sense is inverted.
    var flingForward = isForwardDirection(pagerState, flingVelocity)
    if (pagerState.layoutInfo.orientation != Orientation.Vertical &&
        layoutDirection != LayoutDirection.Ltr
    ) {
        flingForward = !flingForward
    }
    val pageSize = pagerState.layoutInfo.pageSize
    // Converts the offset into pages. A zero page size gives 0 instead of dividing.
    val currentOffsetToPxRatio = if (pageSize == 0) 0f else getCurrentOffset(pagerState) / pageSize
    // The fractional part keeps its sign because toInt truncates. For example, 2.4 gives 0.4 and
    // -1.3 gives -0.3.
    val currentPage = currentOffsetToPxRatio - currentOffsetToPxRatio.toInt()
    val direction = getSnapDirection(pagerState.density, flingVelocity)

    // A slow fling uses three tests in order. First, a fraction beyond the threshold snaps back
    // against the fling direction; with a threshold of 0.5, a fraction of 0.7 and a forward fling,
    // it picks upper. Next, comparing the ratio with offsetFraction follows the fling direction.
    // Last, the bound nearer to zero is taken.
    return if (direction == SnapDirection.current) {
        // Snapping towards current page
        val snapToLower = if (abs(currentPage) > snapPositionalThreshold) {
            !flingForward
        } else if (abs(currentOffsetToPxRatio) >= abs(pagerState.offsetFraction)) {
            flingForward
        } else {
            abs(lowerBoundOffset) < abs(upperBoundOffset)
        }
        if (snapToLower) {
            lowerBoundOffset
        } else {
            upperBoundOffset
        }
    } else if (direction == SnapDirection.next) {
        // The final else branch is reached only for a SnapDirection value other than the three
        // named ones.
        upperBoundOffset
    } else if (direction == SnapDirection.previous) {
        lowerBoundOffset
    } else {
        // Do not snap
        0f
    }
}
