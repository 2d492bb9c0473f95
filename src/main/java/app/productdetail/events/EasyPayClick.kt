package app.productdetail.events

import app.product5.Pricing2

/**
 * Opens the easy-pay information for the given pricing.
 */
data class EasyPayClick(
    val priceModel: Pricing2
) : ProductEvent()
