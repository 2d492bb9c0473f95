/*
 * Supplies checkout-source identifiers for the shipping options step: a fixed primary label, and a
 * secondary ID read from the current checkout path.
 */
package app.shipping2;

import app.alerts.CheckoutSource;
import app.checkout8.CheckoutPathManager;

public class ShippingOptionsPresenter implements CheckoutSource {

    private final CheckoutPathManager repository;

    public ShippingOptionsPresenter(CheckoutPathManager repository) {
        this.repository = repository;
    }

    @Override
    public String getSecondaryId() {
        // Read on every call, so it reflects the path's current categoryId.
        return repository.getCheckoutPath().categoryId;
    }

    @Override
    public String getPrimaryId() {
        return "APP|ANDROID|CHECKOUT: SHIPPING OPTIONS";
    }

}
