/*
 * Contract for deciding whether a cart item's quantity has changed.
 */
package cart.quantity

import com.evtetra.models.bo.checkout.CartItemsBO

interface CartQuantityChecker {
    fun isChanged(quantity: Int, previousQuantity: Int, cartItem: CartItemsBO): Boolean
}
