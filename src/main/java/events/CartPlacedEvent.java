package events;

import com.evtetra.models.bo.checkout.CartBO;

/**
 * Posted on the event bus once the order confirmation has the placed cart; carries that cart.
 */
public class CartPlacedEvent {

    public final CartBO cart;

    public CartPlacedEvent(CartBO cart) {
        this.cart = cart;
    }
}
