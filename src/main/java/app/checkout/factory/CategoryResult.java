package app.checkout.factory;

/**
 * What CheckoutFactoryProvider builds (with no arguments). No caller reads a member of it yet, so
 * it declares none.
 */
public class CategoryResult {
}
