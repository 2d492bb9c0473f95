package app.analytics

/**
 * One cart line as the purchase attributes send it (serialized to JSON): price, quantity, the
 * product's analytics category, its name and its product number.
 */
data class AnalyticsItem(
    val price: String,
    val quantity: String,
    val category: String?,
    val name: String?,
    val id: String?
)
