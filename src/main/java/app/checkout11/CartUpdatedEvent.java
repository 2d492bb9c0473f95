package app.checkout11;

import com.evtetra.models.bo.checkout.CartBO;

/**
 * Posted when a new cart has been loaded.
 */
public class CartUpdatedEvent {

    private final CartBO cart;

    public CartUpdatedEvent(CartBO cart) {
        this.cart = cart;
    }

    public CartBO getCart() {
        return cart;
    }
}
