package app.checkout10;

/**
 * A signal that a view model posts for its screen to act on; the value carries no choice of its
 * own.
 */
public enum CheckoutAction {
    IGNORE
}
