/*
 * Product event that carries a pricing model and is compared by value as a data class.
 */
package app.productdetail.events

import app.product2.Pricing

data class ProductPriceDetailClick(
    val pricingModel: Pricing
) : ProductEvent()
