package checkout;

/**
 * The cart and checkout states that the cart error handler reports to its listeners; NONE resets
 * a reported state.
 */
public enum CheckoutError {
    NONE,
    GENERIC_ERROR,
    CART_ID_ERASED,
    CART_ALREADY_SUBMITTED,
    SPEED_BUY_CART_FAILED,
    INITIATE_CHECKOUT_ORDER_LIMIT_ERROR,
    INITIATE_CHECKOUT_ITEM_NO_LONGER_IN_STOCK_ERROR
}
