package app.productdetail.events

import app.product5.Pricing2

/**
 * Opens the details of the special price of the given pricing.
 */
data class PriceDetailClick(
    val priceModel: Pricing2
) : ProductEvent()
