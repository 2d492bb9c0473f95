package app.checkout3;

/**
 * A dependency of the checkout tracker (analytics.checkout.CheckoutTrackerFactory4 hands it on).
 * Nothing calls a member of it yet, so it declares none.
 */
public interface PaymentStore {
}
