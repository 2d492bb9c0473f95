package app.checkout.mapper;

/**
 * Thrown when buying the whole cart is refused because the cart carries validation alerts (or
 * health warning or flagged items); the error handler shows it as a cart validation error.
 */
public class BindingIds extends RuntimeException {
}
