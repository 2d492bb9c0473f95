/*
 * Declares one asynchronous check that emits whether checkout is enabled.
 */
package app.checkout.repository;

import io.reactivex.rxjava3.core.Single;

public interface CheckoutGate {
    public Single<Boolean> isCheckoutEnabled();
}
