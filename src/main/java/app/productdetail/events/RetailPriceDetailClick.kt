package app.productdetail.events

import app.product5.Pricing2

/**
 * Opens the details of the retail price of the given pricing.
 */
data class RetailPriceDetailClick(val priceModel: Pricing2) : ProductEvent()
