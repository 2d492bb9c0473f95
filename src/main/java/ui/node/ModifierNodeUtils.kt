package ui.node

import androidx.compose.ui.Modifier
import geometry.Rect
import semantics.SemanticsActions
import semantics.SemanticsConfiguration
import semantics.getOrNull
import androidx.compose.ui.layout.boundsInRoot

/**
 * Whether the configuration has an on-click action, in which case the minimum touch target
 * size applies.
 */
internal val SemanticsConfiguration.useMinimumTouchTarget: Boolean
    get() = getOrNull(SemanticsActions.OnClick) != null

/**
 * Requests a remeasure of the layout node that this node belongs to.
 */
internal fun ModifierNode.remeasureOwner() {
    (this as DelegatableNode).requireLayoutNode().requestRemeasure()
}

/**
 * Both branches require the coordinator of the same node kind; only the bounds computation
 * differs.
 */
internal fun Modifier.Node.pointerBoundsOf(
    useMinimumTouchTarget: Boolean
): Rect {
    // A detached node has no coordinator to require, so it reports empty bounds instead.
    if (!node.isAttached) {
        return Rect.Zero
    }
    // when useMinimumTouchTarget is set to true the touch bounds are returned, otherwise
    // the plain bounds of the coordinator.
    if (!useMinimumTouchTarget) {
        return requireCoordinator(NodeKind(8)).boundsInRoot()
    }
    return requireCoordinator(NodeKind(8)).touchBoundsInRoot()
}
