/*
 * Renders a titled list of products in which each entry is a full-width clickable row: the short
 * description sits above the price on the left, with a trailing arrow icon on the right.
 * GroupProducts walks the list in order and emits one GroupProduct row per item. It wraps the
 * single shared callback so that each row hands back the exact item it was built from. Rows are
 * spaced by a theme value and may be followed by dividers.
 */
package pdp.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import app.product5.GroupProduct as GroupProductData
import app.resources9.ResourceIdsPrimary
import theme2.AppThemeValues
import theme2.AppTypography
import androidx.compose.material3.Text

@Composable
fun GroupProduct(shortDescription: String,
                 price: String,
                 onClick: () -> Unit ) {
    // The clickable modifier sits on the whole row, so taps on the text or the arrow trigger the
    // same onClick.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon leaves over, which keeps the
        // arrow pinned to the right edge.
        Column(modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = shortDescription,
                style = AppTypography.headline
            )

            Text(
                text = price,
                style = AppTypography.headline
            )
        }


        // A null contentDescription lets accessibility services skip the decorative arrow, since
        // the row's text carries the meaning.
        Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = AppThemeValues.primaryColor)

    }
}

@Composable
fun GroupProducts(
    modifier: Modifier = Modifier,
    groupProductsData: List<GroupProductData>,
    onGroupProductClicked: (GroupProductData) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppThemeValues.surfaceTint),
        horizontalAlignment = Alignment.Start
    )
    {
        Text(
            text = stringResource(ResourceIdsPrimary.groupProductsTitle),
            style = AppTypography.display
        )
        Divider()

        // Each lambda captures its own currentGroupProduct, so a tap reports that row's item. With
        // an empty list, only the title and the top divider appear.
        groupProductsData.forEach { currentGroupProduct ->
            GroupProduct(
                shortDescription = currentGroupProduct.shortDescription,
                price = currentGroupProduct.price,
                onClick = { onGroupProductClicked.invoke(currentGroupProduct) }
            )

            // Separators are only drawn when there is more than one product
            if (groupProductsData.size > 1) {
                // With three products, a divider follows each of the three rows, including the
                // last one. With a single product, no divider follows it.
                Divider()
            }
        }

    }
}
