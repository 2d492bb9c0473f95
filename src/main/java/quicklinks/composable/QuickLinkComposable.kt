/*
 * Lays out quick links as a grid of square images inside a transparent card on a themed
 * background. QuickLinkComposable gets a column count from getQuickLinkSpanCount, splits the items
 * into rows of that size, picks padding and width from its position flags, and passes the rows to
 * quickLinkCard. quickLinkCard draws each row as equal-weight square cells that load an image
 * through Coil and report taps through onItemClick.
 */
package quicklinks.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evtetra.cms.ColorIds
import com.evtetra.cms.DimenIds
import com.evtetra.cms.MenuIds
import cms.model.flex.QuickLinkItem

@Composable
fun QuickLinkComposable(
    isCompact: Boolean,
    isSingleRow: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
    quickLinkItems: List<QuickLinkItem>,
    modifier: Modifier = Modifier,
    onItemClick: (QuickLinkItem) -> Unit = { item: QuickLinkItem -> }
) {
    val spanCount = getQuickLinkSpanCount(isCompact)
    // Splits the list into rows of spanCount items, so 7 items with a span of 3 become rows of 3,
    // 3 and 1; an empty list gives no rows.
    val rows = quickLinkItems.chunked(spanCount)
    // Horizontal padding is 12dp only when the card is not a single row and is not both first and
    // last; every other case gets 0dp.
    val horizontalPadding = if (!isFirst && isSingleRow) 0.dp else if (isFirst && (isLast || isSingleRow)) 0.dp else 12.dp
    val verticalPadding = if (isSingleRow) 4.dp else 8.dp

    // A card that is both first and last gets a fixed width from resources and is centred in the
    // full-width box by the align call below; otherwise it fills the width.
    val finalModifier = if (isFirst && isLast) {
        Modifier.width(dimensionResource(DimenIds.quickLinkCardWidth))
    } else {
        Modifier.fillMaxWidth()
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(ColorIds.quickLinkBackground))
    ) {
        Card(
            modifier = finalModifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .align(Alignment.Center),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            quickLinkCard(rows, spanCount, onItemClick)
        }
    }
}

/**
 * Draws each row, then a 4dp gap after it, so the last row also ends with that gap.
 */
@Composable
private fun quickLinkCard(
    rows: List<List<QuickLinkItem>>,
    spanCount: Int,
    onItemClick: (QuickLinkItem) -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(12.dp)) {
        rows.forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                rowItems.forEach { item ->
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f)
                            .clickable { onItemClick(item) }
                    ) {
                        // The image URL and content description are both null when the item has no
                        // cartItem, and the URL is also null when cartItem has no image.
                        val imageModel = ImageRequest.Builder(LocalContext.current)
                            .data(item.cartItem?.image?.url)
                            .placeholder(MenuIds.quickLinkPlaceholder)
                            .build()
                        AsyncImage(
                            model = imageModel,
                            contentDescription = item.cartItem?.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // Fill the remaining columns of a short row so items keep equal widths
                repeat(spanCount - rowItems.size) {
                    // The spacer uses the same weight and aspect ratio as an item cell, so with a
                    // span of 3 and one item, two spacers keep that item at one third of the row.
                    Spacer(modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f))
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Reads LocalConfiguration, so it must be called from a composable and is read again when the
 * configuration changes.
 */
@Composable
fun getQuickLinkSpanCount(isCompact: Boolean): Int {
    val config = LocalConfiguration.current
    val width = config.screenWidthDp
    val isLandscape = config.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE

    // Screens at least 600dp wide use 6 columns in landscape, and in portrait use 6 when compact
    // and 3 otherwise. Narrower screens use 3 when compact and 2 otherwise in either orientation,
    // so a 412dp portrait screen that is not compact gets 2.
    return when {
        width >= 600 && isLandscape -> 6
        width >= 600 -> if (isCompact) 6 else 3
        width < 600 && isLandscape -> if (isCompact) 3 else 2
        else -> if (isCompact) 3 else 2
    }
}
