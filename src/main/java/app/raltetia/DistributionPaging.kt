/*
 * Builds the page label for a distribution and chooses how many items a page shows.
 */
package app.raltetia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.cart.ui.OfferState
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.ceil

internal fun offerDescription(offerState: OfferState): String {
    return "Page %d of %d".format(
        ceil((offerState.currentOfferIndex + 1).toDouble() / offerState.viewableItems).toInt(),
        ceil((offerState.lastOfferIndex + 1).toDouble() / offerState.viewableItems).toInt()
    )
}

@Composable
internal fun getViewableItems(
    pageIndex: Int,
    viewableItemsList: ImmutableList<Int>,
    listSize: Int
): Int {
    // The result is cached per pageIndex, list and listSize, and a pageIndex past the end reuses
    // the last entry, clamped to 1..listSize+1. So [2, 9] with pageIndex 5 and listSize 4 gives 5,
    // and an empty list gives 1.
    return remember(pageIndex, viewableItemsList, listSize) {
        if (viewableItemsList.isNotEmpty()) {
            viewableItemsList[pageIndex.coerceAtMost(viewableItemsList.size - 1)].coerceIn(
                minimumValue = 1,
                maximumValue = listSize + 1
            )
        } else {
            1
        }
    }
}
