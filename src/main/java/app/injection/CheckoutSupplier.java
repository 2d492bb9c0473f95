/*
 * Declares a no-argument supplier that yields an AddPaymentMethodDataSource.
 */
package app.injection;

import app.checkout.modules.AddPaymentMethodDataSource;

public interface CheckoutSupplier {
    AddPaymentMethodDataSource get();
}
