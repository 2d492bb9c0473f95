package app.injection;

import app.checkout.modules.CheckoutContent;

/**
 * Supplies the current checkout content on demand.
 */
public interface CheckoutSupplier {
    CheckoutContent get();
}
