/*
 * Lays out a set of Core components either as a horizontally scrolling carousel or as a grid of
 * rows, picking the form from the layout value. The carousel gives every item one width computed
 * by itemWidthFor from the screen width and the item count. Each carousel item is drawn either as
 * a teaser or inventory card, or, in full-width mode, as an elevated teaser card or a product
 * feature. The grid splits the components into rows of a caller-chosen column count and pads the
 * last row with spacers. Clicks from every item are reported the same way: an optional TextEvent
 * with the accessibility label, then an OnStripItemClicked carrying the click action.
 */
package app.strip2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import app.inventory.CoreInventoryContent

import hu.CarouselLayout

import app.binding.DesignTokens

import j60.isClickable

import kotlin.math.ceil
import kotlin.math.min

import app.types.ComponentType

import app.components2.CoreComponent

import app.provider3.OnStripItemClicked
import app.provider3.TextEvent
import app.provider3.UiAction

import zt.AdobeCore

/**
 * Item counts in this range divide the width by the count itself in itemWidthFor; a count of 3 is
 * treated the same way only when isShown is true.
 */
private val columnRange = 1..2

/**
 * A strip of Core components, shown as a carousel or as a grid.
 *
 * @param modifier Modifier to be applied.
 * @param components Core components in this strip.
 * @param isCarousel Selects the column division the carousel uses for its item width.
 * @param layout The layout of this strip.
 */
@Composable
fun CoreStripComponent(
    modifier: Modifier = Modifier,
    components: Set<CoreComponent>,
    isCarousel: Boolean = false,
    layout: CarouselLayout? = CarouselLayout.CAROUSEL,
    onTextEvent: (String) -> String = { "" },
    onEvent: (UiAction) -> Unit = {},
    columnCount: (Int) -> Int = { 2 },
    fullWidth: Boolean = false
) {
    // A null layout, like any value other than CAROUSEL, takes the grid branch. isCarousel reaches
    // only the carousel, as shouldAnimate; fullWidth also goes only to the carousel, and
    // columnCount only to the grid.
    when (layout) {
        CarouselLayout.CAROUSEL -> CoreInventoryCarousel(
            modifier = modifier,
            shouldAnimate = isCarousel,
            components = components,
            onTextEvent = onTextEvent,
            onEvent = onEvent,
            fullWidth = fullWidth
        )
        else -> CoreInventoryGrid(
            modifier = modifier,
            components = components,
            onTextEvent = onTextEvent,
            onEvent = onEvent,
            columnCount = columnCount
        )
    }
}

/**
 * A horizontally scrolling row of Core components.
 *
 * @param modifier Modifier to be applied.
 * @param shouldAnimate Selects the column division used for the item width.
 * @param components Display components of carousel.
 * @param onTextEvent Text mapping passed on to the items.
 * @param onEvent Receives the click events of the items.
 * @param fullWidth Shows AB items and a larger bottom padding.
 */
@Composable
fun CoreInventoryCarousel(
    modifier: Modifier = Modifier,
    shouldAnimate: Boolean = false,
    components: Set<CoreComponent>,
    onTextEvent: (String) -> String = { "" },
    onEvent: (UiAction) -> Unit = {},
    fullWidth: Boolean
) {
    // An empty set renders nothing, so itemWidthFor is never asked to size zero items here.
    if (components.isEmpty()) return

    val configuration = LocalConfiguration.current
    // Usable width is the screen width less 40dp, capped at 910dp; e.g. a 411dp screen gives 371
    // and a 1280dp screen gives 910.
    val initialWidth = min(configuration.screenWidthDp - 40, 920 - 10)
    // All items share this width, which comes from the total number of components rather than from
    // how many are visible.
    val columnWidth = itemWidthFor(columnCount = components.count(), isShown = shouldAnimate, screenWidth = initialWidth)

    // IntrinsicSize.Max makes the row as tall as its tallest item, so items that fill their height
    // end up equally tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(start = 6.dp, top = 6.dp, bottom = if (fullWidth) 16.dp else 6.dp)
            .horizontalScroll(rememberScrollState())
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (component in components) {
            with(component) {
                // fullWidth is a per-strip switch: it picks the AB item for every component or for
                // none.
                if (fullWidth) {
                    Modifier.CoreInventoryCarouselAbItem(
                        component = this,
                        columnWidth = columnWidth,
                        onTextEvent = onTextEvent,
                        onEvent = onEvent
                    )
                } else {
                    Modifier.CoreInventoryCarouselItem(
                        component = this,
                        columnWidth = columnWidth,
                        onTextEvent = onTextEvent,
                        onEvent = onEvent
                    )
                }
            }
        }
    }
}

/**
 * An item in an AB carousel.
 */
@Composable
private fun Modifier.CoreInventoryCarouselAbItem(
    component: CoreComponent,
    columnWidth: Double,
    onTextEvent: (String) -> String,
    onEvent: (UiAction) -> Unit
) {
    // The click modifier is built from a fresh Modifier and appended after the start padding, so
    // the padding lies outside the clickable area. The click is enabled only when isClickable on
    // the action returns true.
    val modifier = Modifier.clickable(enabled = component.onClickAction.isClickable()) {
        onStripItemClick(component, onEvent)
    }
    // Teasers get a rounded, elevated card whose content is sized to columnWidth; every other type
    // becomes a product feature, which does not use columnWidth.
    when (component.type()) {
        ComponentType.TYPE_CORE_TEASER.value -> {
            Card(
                modifier = fillMaxHeight()
                    .padding(start = DesignTokens.teaserStartPadding)
                    .then(modifier),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = DesignTokens.teaserContainerColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                AdobeCore(
                    modifier = Modifier
                        .width(columnWidth.dp),
                    component = component,
                    onTextEvent = onTextEvent
                )
            }
        }
        else -> {
            // A component without a product renders nothing in this slot.
            component.product?.let {
                ProductFeatureComponent(
                    modifier = Modifier
                        .padding(start = DesignTokens.productStartPadding)
                        .then(modifier),
                    cmsProductBO = it
                )
            }
        }
    }
}

/**
 * An item in a Core carousel.
 */
@Composable
private fun Modifier.CoreInventoryCarouselItem(
    component: CoreComponent,
    columnWidth: Double,
    onTextEvent: (String) -> String,
    onEvent: (UiAction) -> Unit
) {
    // The 3dp start padding comes before clickable, so it stays outside the click area.
    StripItemCard(
        modifier = padding(start = 3.dp)
            .clickable(enabled = component.onClickAction.isClickable()) {
                // Same reporting rule as onStripItemClick: nothing is sent without a click action.
                component.onClickAction?.let {
                    component.accessibilityLabel?.also { onEvent(TextEvent(it)) }
                    onEvent(OnStripItemClicked(it, component))
                }
            }
    ) {
        Column(
            modifier = Modifier.fillMaxHeight()
        ) {
            // Teasers go through AdobeCore and every other type through CoreInventoryContent, both
            // fixed to columnWidth.
            when (component.type()) {
                ComponentType.TYPE_CORE_TEASER.value -> {
                    AdobeCore(
                        modifier = Modifier
                            .width(columnWidth.dp),
                        component = component,
                        onTextEvent = onTextEvent
                    )
                }
                else -> {
                    CoreInventoryContent(
                        modifier = Modifier
                            .width(columnWidth.dp),
                        model = component,
                        uiAction = onEvent,
                        transform = onTextEvent
                    )
                }
            }
            // The weighted spacer takes the height left under the content, so in a row stretched
            // to its tallest item the content sits at the top of each card.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Grid version of Core Components.
 */
@Composable
fun CoreInventoryGrid(
    modifier: Modifier = Modifier,
    components: Set<CoreComponent>,
    onTextEvent: (String) -> String? = { null },
    onEvent: (UiAction) -> Unit = {},
    columnCount: (Int) -> Int = { 2 }
) {
    // A list allows lookup by index; the set's iteration order decides each item's grid position.
    val componentList = components.toList()
    if (componentList.isEmpty()) return
    // The caller's lambda receives the item count; a zero or negative answer falls back to two
    // columns.
    val columnCount = columnCount(componentList.size).takeIf { it > 0 } ?: 2
    // E.g. 5 items in 2 columns give ceil(2.5) = 3 rows.
    val rowCount = ceil(componentList.size / columnCount.toDouble()).toInt()
    // With fewer items than columns there is one row holding only the items, so 1 item with 3
    // columns gets the full width rather than a third.
    val columnsPerRow = min(columnCount, componentList.size)

    Column(
        modifier = modifier.padding(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        for (rowIndex in 0 until rowCount) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                for (columnIndex in 0 until columnsPerRow) {
                    // The index uses columnsPerRow, which differs from columnCount only when
                    // everything fits in one row, so consecutive rows never skip or repeat items.
                    val itemIndex = rowIndex * columnsPerRow + columnIndex
                    // Past the last item, e.g. index 5 in the third row of 5 items in 2 columns, a
                    // spacer of equal weight fills the slot so the final item keeps the same width
                    // as the others.
                    if (itemIndex < componentList.size) {
                        val component = componentList[itemIndex]
                        // Each card takes an equal share of the row width and stretches to the
                        // row's intrinsic height.
                        StripItemCard(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f)
                                .clickable(enabled = component.onClickAction.isClickable()) {
                                    component.onClickAction?.let {
                                        component.accessibilityLabel?.also { onEvent(TextEvent(it)) }
                                        onEvent(OnStripItemClicked(it, component))
                                    }
                                }
                        ) {
                            Column {
                                when (component.type()) {
                                    // Unlike the carousel, no fixed width is passed to the item
                                    // content here.
                                    ComponentType.TYPE_CORE_TEASER.value -> {
                                        AdobeCore(
                                            component = component,
                                            onTextEvent = onTextEvent
                                        )
                                    }
                                    else -> {
                                        CoreInventoryContent(
                                            model = component,
                                            uiAction = onEvent,
                                            transform = onTextEvent
                                        )
                                    }
                                }
                                Spacer(
                                    modifier = Modifier.weight(1f)
                                )
                            }
                        }
                    } else {
                        Spacer(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Utility function to calculate column width for a strip of Core Components.
 *
 * @param columnCount Number of columns to be displayed.
 * @param isShown Selects the wider column division.
 * @param screenWidth Available width in the device's screen.
 *
 * @return Proportional, maximum limited, width of the column.
 */
fun itemWidthFor(
    columnCount: Int,
    isShown: Boolean,
    screenWidth: Int
): Double {
    // Examples: 2 items divide by 2; 3 items with isShown divide by 3; 5 items divide by 3.25 with
    // isShown and 2.25 without.
    val divisions = when {
        columnCount in columnRange || (columnCount == 3 && true == isShown) -> columnCount.toDouble()
        true == isShown -> 3.25
        else -> 2.25
    }

    // Rounded up, then capped at 140dp. With a width of 371: 5 items without isShown give 164.9 →
    // 165 → 140; 5 items with isShown give 114.2 → 115; 3 items with isShown give 123.7 → 124.
    return ceil(screenWidth / divisions)
        .coerceAtMost(140.0)
}

/**
 * Reports a click on [component] when it has a click action.
 */
private fun onStripItemClick(component: CoreComponent, onEvent: (UiAction) -> Unit) {
    // Nothing is reported without a click action; otherwise the accessibility label, when present,
    // is sent as a TextEvent before the OnStripItemClicked event.
    component.onClickAction?.let {
        component.accessibilityLabel?.also { onEvent(TextEvent(it)) }
        onEvent(OnStripItemClicked(it, component))
    }
}
