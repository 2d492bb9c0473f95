package app.productdetail.events

import app.product.Pricing

/**
 * Carries the pricing used to show the easy-pay details.
 */
data class ProductEasyPayClick(
    val pricingModel: Pricing
) : ProductEvent()
