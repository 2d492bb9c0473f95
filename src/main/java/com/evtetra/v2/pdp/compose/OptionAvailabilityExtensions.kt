/*
 * Composable extensions on OptionBindingModel that turn its option style and stock status into
 * localized display strings through string resources. Both `when` blocks are expressions with no
 * else branch, so the compiler requires every case to be mapped.
 */
package com.evtetra.v2.pdp.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.binding.OptionBindingModel
import app.product5.OptionsColor
import app.product5.SizeOption
import app.product5.StockStatus
import resources.StringIds

@Composable
fun OptionBindingModel.optionStyleType(): String {
    // Color options get the color style label and size options get the size style label.
    return when (style) {
        is OptionsColor -> stringResource(id = StringIds.colorOptionStyle)
        is SizeOption -> stringResource(id = StringIds.sizeOptionStyle)
    }
}

@Composable
fun OptionBindingModel.productAvailabilityStatus() = when (stockStatus) {
    StockStatus.IN_STOCK -> stringResource(id = StringIds.availabilityInStock)
    StockStatus.LOW_STOCK -> stringResource(id = StringIds.availabilityLowStock)
    // WAITLIST and CANCEL_WAIT show the same waitlist text, so the user cannot tell them apart.
    StockStatus.WAITLIST,
    StockStatus.CANCEL_WAIT -> stringResource(id = StringIds.availabilityWaitlist)
    StockStatus.OUT_OF_STOCK -> stringResource(id = StringIds.availabilityOutOfStock)
    StockStatus.ADVANCED_ORDER_ONLY -> stringResource(id = StringIds.availabilityAdvancedOrderOnly)
}
