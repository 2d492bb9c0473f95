package checkout.errors2;

/**
 * A speed buy refused for a shipping restriction on the cart's items (the cart's validation alert).
 */
public class Logger2 extends PelmeZaShippingRestrictionException {
}
