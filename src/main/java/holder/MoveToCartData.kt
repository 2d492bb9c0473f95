package holder

/**
 * A product moved to the cart: its product id and the quantity to add (CartMediator builds a
 * cart line from them).
 */
data class MoveToCartData(
    val productId: String,
    val quantity: Int,
)
