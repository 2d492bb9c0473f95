/*
 * Shows one line of stock availability text for a selected item, choosing the string resource from
 * its availableToSell status and filling in a delivery range or ship date where the status has
 * one.
 */
package pdp.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.product5.Item2 as Item
import app.product5.StockStatus
import app.resources9.ResourceIdsPrimary
import theme2.AppTypography

@Composable
fun ProductAvailabilityMessageView(selectedItem: Item) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            text = productAvailabilityMessage(selectedItem),
            style = AppTypography.headline
        )
    }
}

@Composable
private fun productAvailabilityMessage(selectedItem: Item): String = when (selectedItem.availableToSell) {
    StockStatus.OUT_OF_STOCK -> stringResource(ResourceIdsPrimary.availabilityOutOfStock)
    StockStatus.WAITLIST, StockStatus.CANCEL_WAIT -> stringResource(ResourceIdsPrimary.availabilityWaitlist)
    // A null delivery range is passed as an empty string, so the format argument comes out blank
    // rather than as the text "null"; the ship date below is handled the same way.
    StockStatus.IN_STOCK -> stringResource(
        ResourceIdsPrimary.availabilityInStock,
        selectedItem.deliveryDateRange.formattedString ?: ""
    )
    StockStatus.ADVANCED_ORDER_ONLY -> stringResource(
        ResourceIdsPrimary.availabilityAdvancedOrder,
        selectedItem.advancedOrderShipDate ?: ""
    )
    StockStatus.LOW_STOCK -> stringResource(ResourceIdsPrimary.availabilityLowStock)
}
