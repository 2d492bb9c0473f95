package app.checkout.repository;

import app.binding3.Single;

/**
 * The enabled state arrives once, asynchronously, as a Boolean.
 */
public interface CheckoutGate {
    public Single<Boolean> isCheckoutEnabled();
}
