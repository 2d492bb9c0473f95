/*
 * Sizes and labels the pages of a paged carousel. carouselPageSize splits the viewport into equal
 * pages. carouselSemantics builds a "Page x of y" label from the offer indexes.
 * rememberCarouselContentPadding picks the peek-through padding for the current page and keeps it
 * until its keys change.
 */
package app.raltetia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.cart.ui.OfferState
import network.model.PeekThroughSize as ProductAttributes
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.ceil

/**
 * The spacing argument acts as the number of pages in view, and integer division drops any
 * remainder. For example, spacing 3 on 900px with pageSpacing 10 gives (900 - 20) / 3 = 293px.
 */
internal fun carouselPageSize(spacing: Int) = object : PageSize {
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int {
        // Each page takes an equal share of the available width left after the gaps between
        // pages, so spacing 3 on a 900px viewport with no page spacing gives 300px pages.
        return (availableSpace - (spacing - 1) * pageSpacing) / spacing
    }
}

internal fun carouselSemantics(offerState: OfferState): String {
    // Indexes are zero-based and grouped by viewableItems, so currentOfferIndex 4, lastOfferIndex
    // 6 and viewableItems 2 give "Page 3 of 4".
    return "Page %d of %d".format(
        ceil((offerState.currentOfferIndex + 1).toDouble() / offerState.viewableItems).toInt(),
        ceil((offerState.lastOfferIndex + 1).toDouble() / offerState.viewableItems).toInt()
    )
}

@Composable
internal fun rememberCarouselContentPadding(
    pageIndex: Int,
    containerWidth: Int,
    peekItems: ImmutableList<ProductAttributes>,
    layoutKey: Int
): PaddingValues {
    val density = LocalDensity.current
    return remember(pageIndex, containerWidth, layoutKey, density) {
        if (peekItems.isEmpty()) {
            PaddingValues(0.dp)
        } else {
            // A pageIndex past the end reuses the last entry. A Percentage is taken of
            // containerWidth in pixels and converted to dp with the current density, and the
            // result pads all four sides.
            val peekThroughDimension = when (
                val peekItem = peekItems[pageIndex.coerceAtMost(peekItems.size - 1)]
            ) {
                is ProductAttributes.Fixed -> peekItem.value.dp
                is ProductAttributes.Percentage -> with(density) { (containerWidth * (peekItem.value / 100)).toDp() }
            }
            PaddingValues(peekThroughDimension)
        }
    }
}
