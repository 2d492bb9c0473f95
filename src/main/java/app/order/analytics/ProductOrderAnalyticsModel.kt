package app.order.analytics

/**
 * Product model for an analytics order.
 */
data class ProductOrderAnalyticsModel(
        val sku: String?,
        val productId: String?,
        val quantity: Int,
        val price: Double,
        val name: String?,
        val imageUrl: String?,
        val skn: String?,
        val brand: String?,
        val category: String?,
        val discount: Double,
        val attribute: String?,
        val availability: String?,
        val size: String?,
        val color: String?,
        val subTotal: Double)
