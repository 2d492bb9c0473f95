/*
 * Immutable order summary whose line items map each product to its quantity.
 */
package com.garnora.granifysdk.models

/**
 * JvmOverloads lets Java callers omit the trailing financialStatus and currency.
 */
data class Order @JvmOverloads constructor(
    val orderNumber: String,
    val lineItemsTotal: Price,
    val subtotal: Price,
    val totalTax: Price,
    val totalShipping: Price,
    val total: Price,
    val lineItems: HashMap<Product, Int>,

    val discountCodes: List<DiscountCode>,
    @Deprecated("")
    val financialStatus: String = defaultFinancialStatus,
    val currency: Currency = Currency.USD
) {

    /**
     * Total units rather than distinct products: quantities 2 and 3 give 5, and an empty map gives
     * 0.
     */
    internal val itemCount: Int
        get() = lineItems.values.sum()

    companion object {
        const val defaultFinancialStatus = "paid"
    }
}
