/*
 * Product event that carries a pricing model; its equality compares that pricing value.
 */
package app.productdetail.events

import app.product2.Pricing

data class ProductEasyPayClick(
    val pricingModel: Pricing
) : ProductEvent()
