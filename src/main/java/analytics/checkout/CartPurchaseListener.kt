package analytics.checkout

import com.evtetra.models.bo.checkout.CartBO

/**
 * Shared interface for listeners to be notified of cart purchase result.
 *
 */
interface CartPurchaseListener {

    /**
     * Cart may be null; implementations decide how to handle a missing cart.
     */
    fun onCartPurchased(cart: CartBO?)
}
