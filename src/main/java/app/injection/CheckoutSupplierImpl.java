package app.injection;

import app.checkout.modules.CheckoutContent;
import app.checkout.modules.CheckoutModel;

/**
 * Reads the content from the checkout model each time it is asked.
 */
public class CheckoutSupplierImpl implements CheckoutSupplier {

    private final javax.inject.Provider<CheckoutModel> supplier;

    public CheckoutSupplierImpl(javax.inject.Provider<CheckoutModel> supplier) {
        this.supplier = supplier;
    }

    @Override
    public CheckoutContent get() {
        // The model is fetched on every call, so the content always reflects the model's current
        // flow and steps.
        return supplier.get().getFlow().getSteps().getContent();
    }
}
