/*
 * Treats a cart quantity as changed whenever it differs from the item's requested quantity.
 */
package cart.quantity

import com.evtetra.models.bo.checkout.CartItemsBO

class CartQuantityChangeChecker : CartQuantityChecker {
    override fun isChanged(
        quantity: Int,
        previousQuantity: Int,
        cartItemResponse: CartItemsBO
    ): Boolean = quantity != cartItemResponse.requestedQuantity
}
