/*
 * Picks the main-axis part of a grid's viewport size, an item's offset and an item's size. A
 * vertical layout uses height or y; any other orientation uses width or x.
 */
package app.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

internal val LazyGridLayoutInfo.singleAxisViewportSize: Int
    get() = if (orientation == Orientation.Vertical) viewportSize.height else viewportSize.width

/**
 * Despite its name, this returns the item's main-axis position offset.
 */
internal fun LazyGridItemInfo.mainAxisPadding(orientation: Orientation): Int =
    if (orientation == Orientation.Vertical) offset.y
    else offset.x

internal fun LazyGridItemInfo.itemMainAxisSize(orientation: Orientation): Int =
    if (orientation == Orientation.Vertical) size.height
    else size.width
