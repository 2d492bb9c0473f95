/*
 * Acts as a layout node's innermost coordinator. Measuring runs the node's measure policy over its
 * child measurables, while hit testing and drawing walk the node's z-sorted children, and
 * placement is reported to the node's measure pass delegate. The inner LookaheadDelegate repeats
 * measurement, intrinsics and alignment lines for the lookahead pass, using lookahead measurables
 * and lookahead pass delegates. It is created at construction when the node has a lookahead root,
 * or later by ensureLookaheadDelegateCreated, and alignment lines come from it whenever it exists.
 */
package ui.node

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import graphics.Canvas
import graphics.Color
import graphics.Paint
import graphics.PaintingStyle
import layer.GraphicsLayer
import pointer.PointerType

internal class InnerLayoutCoordinator(
    layoutNode: LayoutNode
) : NodeCoordinator(layoutNode) {
    /**
     * This coordinator has its own ModifierChain; the init block points that chain back at this
     * coordinator before any other use.
     */
    override val nodeChain: ModifierChain = ModifierChain()

    override var lookaheadDelegate: AbstractLookaheadDelegate? = null
        protected set

    init {
        nodeChain.updateCoordinator(this)
        // The lookahead delegate is created only when lookaheadRoot is non-null at construction;
        // otherwise it stays null until ensureLookaheadDelegateCreated runs.
        lookaheadDelegate = if (layoutNode.lookaheadRoot != null) LookaheadDelegate() else null
    }

    /**
     * This call is idempotent, so an existing delegate and its cached state are kept.
     */
    override fun ensureLookaheadDelegateCreated() {
        if (lookaheadDelegate == null) {
            lookaheadDelegate = LookaheadDelegate()
        }
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        // When a lookahead delegate exists, its answer always wins, because it never returns null.
        // For example, if the delegate lacks the line it yields Int.MIN_VALUE even when
        // measureResult has the line. Only a null delegate falls through to measureResult and then
        // to Int.MIN_VALUE.
        return lookaheadDelegate?.let { it.calculateAlignmentLine(alignmentLine) }
            ?: measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE
    }

    override fun hitTest(
        hitTestSource: HitTestSource,
        pointerPosition: Offset,
        hitTestResult: HitTestResult,
        pointerType: PointerType,
        isInLayer: Boolean
    ) {
        val isHit = hitTestSource.shouldHitTestChildren(layoutNode)
        var isTouchHit = false
        // isTransparent starts from isInLayer and is cleared only in the touch-slop branch below.
        var isTransparent = isInLayer
        if (isHit) {
            // A pointer outside the layer bounds still counts as a hit for touch input when it
            // lies within the minimum touch target. In that case children are tested as
            // non-transparent.
            if (withinLayerBounds(pointerPosition)) {
                isTouchHit = true
            } else if (pointerType == PointerType.Touch &&
                    distanceInMinimumTouchTarget(pointerPosition, minimumTouchTargetSize).isFinite()
            ) {
                isTransparent = false
                isTouchHit = true
            }
        }
        if (isTouchHit) {
            // Children are visited from the top-most one down.
            hitTestResult.siblingHits {
                val children = layoutNode.zSortedChildren
                for (i in children.size - 1 downTo 0) {
                    val item = children[i]
                    if (item.isPlaced) {
                        hitTestSource.childHitTest(
                            item,
                            pointerPosition,
                            hitTestResult,
                            pointerType,
                            isTransparent
                        )
                        // A child that took a hit ends the walk unless its outer coordinator
                        // shares input with siblings. In that case its hits are accepted and lower
                        // siblings are still tested.
                        if (hitTestResult.hasHit()) {
                            if (!item.outerCoordinator.shouldSharePointerInputWithSiblings()) {
                                break
                            }
                            hitTestResult.acceptHits()
                        }
                    }
                }
            }
        }
    }

    override fun draw(canvas: Canvas, graphicsLayer: GraphicsLayer?) {
        val debugSettings = debugSettingsOf(layoutNode)
        val children = layoutNode.zSortedChildren
        // Children are drawn from lowest to highest z, the reverse of hit testing, so later
        // children paint over earlier ones.
        for (i in 0..< children.size) {
            val child = children.get(i)
            if (child.isPlaced) {
                child.draw(canvas, graphicsLayer)
            }
        }
        // The debug border is drawn after the children, so it stays visible on top of them.
        if (debugSettings.showLayoutBounds) {
            drawBorder(canvas, boundsPaint)
        }
    }

    override fun measure(constraints: Constraints): Placeable {
        // measure with the lookahead delegate's constraints when that is forced.
        val lookaheadConstraints =
            if (forceMeasureWithLookaheadConstraints) lookaheadDelegate!!.constraints else constraints
        measurementConstraints = lookaheadConstraints
        // before rerunning the user's layout block, reset previous measuredByParent for
        // children
        layoutNode.childrenVector.forEach {
            it.measurePassDelegate.measuredByParent = LayoutNode.UsageByParent.NotUsed
        }
        measureResult = with(layoutNode.measurePolicy) {
            measure(layoutNode.childMeasurables, lookaheadConstraints)
        }
        // onMeasured runs only after measureResult has been assigned, so it sees the new size.
        onMeasured()
        return this
    }

    override fun minIntrinsicWidth(height: Int): Int {
        return layoutNode.minIntrinsicWidth(height)
    }

    /**
     * Notifies the measure pass delegate about the placement, unless placing is shallow.
     */
    private fun requestLayoutIfNeeded() {
        // Shallow placing skips the notification, so the measure pass delegate does not see this
        // placement.
        if (isShallowPlacing) return
        layoutNode.measurePassDelegate.onNodePlaced()
    }

    override fun placeAt(
        position: IntOffset,
        zIndex: Float,
        layerBlock: (GraphicsLayerScope.() -> Unit)?
    ) {
        // The superclass records the position first, so onNodePlaced observes the updated
        // placement.
        super.placeAt(position, zIndex, layerBlock)
        requestLayoutIfNeeded()
    }

    override fun placeAt(position: IntOffset, zIndex: Float, layer: GraphicsLayer) {
        super.placeAt(position, zIndex, layer)
        requestLayoutIfNeeded()
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        return layoutNode.maxIntrinsicWidth(height)
    }

    override fun minIntrinsicHeight(width: Int): Int {
        return layoutNode.minIntrinsicHeight(width)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        return layoutNode.maxIntrinsicHeight(width)
    }

    private inner class LookaheadDelegate :
        AbstractLookaheadDelegate(this@InnerLayoutCoordinator) {

        /**
         * This repeats the outer measure over lookahead measurables, storing the constraints as
         * given without the forced-constraints switch and without calling onMeasured.
         */
        override fun measure(constraints: Constraints): Placeable {
            measurementConstraints = constraints

            layoutNode.childrenVector.forEach {
                // Every child must already have a lookahead pass delegate, or the !! throws.
                it.lookaheadPassDelegate!!.measuredByParent = LayoutNode.UsageByParent.NotUsed
            }
            measureResult = with(layoutNode.measurePolicy) {
                measure(
                    layoutNode.childLookaheadMeasurables,
                    constraints
                )
            }
            return this
        }

        override fun minIntrinsicWidth(height: Int): Int {
            return layoutNode.minLookaheadIntrinsicWidth(height)
        }

        override fun maxIntrinsicWidth(height: Int): Int {
            return layoutNode.maxLookaheadIntrinsicWidth(height)
        }

        override fun minIntrinsicHeight(width: Int): Int {
            return layoutNode.minLookaheadIntrinsicHeight(width)
        }

        override fun maxIntrinsicHeight(width: Int): Int {
            return layoutNode.maxLookaheadIntrinsicHeight(width)
        }

        override fun placeChildren() {
            // Placing children in the lookahead pass only notifies the node's lookahead pass
            // delegate, which must be non-null.
            layoutNode.lookaheadPassDelegate!!.onNodePlaced()
        }

        override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
            val alignmentLinePosition = measureResult.alignmentLines[alignmentLine] ?: Int.MIN_VALUE

            // The result is cached even when the line is absent, stored as Int.MIN_VALUE.
            cachedAlignmentLinesMap[alignmentLine] = alignmentLinePosition
            return alignmentLinePosition
        }
    }

    companion object {
        /**
         * A single red one-pixel stroke paint is shared by every instance and is used only for the
         * debug layout-bounds border.
         */
        private val boundsPaint = Paint().apply {
            color = Color.Red
            strokeWidth = 1.0f
            style = PaintingStyle.Stroke
        }
    }
}
