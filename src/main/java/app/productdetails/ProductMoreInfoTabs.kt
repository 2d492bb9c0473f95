/*
 * Compose UI that lists product asset tabs in a top-aligned column. Each asset gets one row
 * showing its title, and a click passes that asset to the callback. Every row is followed by a
 * divider, and a 32 dp spacer separates it from the next row.
 */
package app.productdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.components.QTableRow
import app.product5.ProductAsset

import androidx.compose.material.Divider

@Composable
fun ProductMoreInfoTabs(
    modifier: Modifier = Modifier,
    moreInfoTabsData: List<ProductAsset>,
    onMoreInfoTabClick: (ProductAsset) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list renders an empty column with no rows or dividers.
        moreInfoTabsData.forEachIndexed { index, tab ->
            QTableRow(
                modifier = Modifier.padding(vertical = 6.dp),
                title = tab.title,
                onTabClick = { onMoreInfoTabClick(tab) }
            )
            Divider()
            // No spacer after the last tab
            if (index != moreInfoTabsData.lastIndex) {
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}
