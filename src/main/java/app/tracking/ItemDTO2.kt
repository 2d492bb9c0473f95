package app.tracking

/**
 * One product in a tracking event; only productId is always set.
 */
data class ItemDTO2 @JvmOverloads constructor(
    val productId: String? = null,
    val amount: String? = null,
    val quantity: Int? = null,
    val orderId: String? = null
)
