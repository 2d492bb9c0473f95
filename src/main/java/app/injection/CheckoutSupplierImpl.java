/*
 * Builds the add-payment-method data source on each get. It takes a fresh builder from the
 * provider and adds the payment method model, then the description.
 */
package app.injection;

import app.checkout.modules.AddPaymentMethodDataSource;
import app.checkout.modules.AddPaymentMethodDataSourceBuilder;

public class CheckoutSupplierImpl implements CheckoutSupplier {

    private final javax.inject.Provider<AddPaymentMethodDataSourceBuilder> supplier;

    public CheckoutSupplierImpl(javax.inject.Provider<AddPaymentMethodDataSourceBuilder> supplier) {
        this.supplier = supplier;
    }

    @Override
    public AddPaymentMethodDataSource get() {
        return supplier.get().addAddPaymentMethodModel().addDescription().build();
    }
}
