package app.tracking5

/** One product line of an analytics products string: its SKU and quantity. */
class CartItem(
    val sku: String,
    val quantity: String,
)

/** The item in the products-string form ";SKU;quantity". */
fun toAttributeString(cartItem: CartItem): String = ";${cartItem.sku};${cartItem.quantity}"
