/*
 * Checkout product line: quantity and price are required, descriptive fields nullable.
 */
package app.analytics.checkout2

data class ProductBeginCheckoutAnalyticsModel(
    val quantity: Int,
    val price: Double,
    val sku: String?,
    val name: String?,
    val brand: String?
)
