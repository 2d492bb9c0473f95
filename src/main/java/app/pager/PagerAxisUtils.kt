package app.pager

import gestures.Orientation
import grid.GridItemInfo
import grid.GroupProduct

/**
 * Any orientation other than Vertical is treated as horizontal and reads width or x.
 */
internal val GroupProduct.singleAxisViewportSize: Int
    get() = if (orientation == Orientation.Vertical) viewportSize.height else viewportSize.width

internal fun GridItemInfo.mainAxisPadding(orientation: Orientation): Int =
    if (orientation == Orientation.Vertical) offset.y
    else offset.x

internal fun GridItemInfo.itemMainAxisSize(orientation: Orientation): Int =
    if (orientation == Orientation.Vertical) size.height
    else size.width
