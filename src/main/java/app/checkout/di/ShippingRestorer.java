/*
 * Restores the checkout summary by delegating to a new CheckoutSummaryBuilder2, fetched from the
 * provider on each call.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import app.converter.ModuleItem;

import javax.inject.Provider;

public class ShippingRestorer implements ModuleRestorer<CheckoutSummary> {
    private final Provider<CheckoutSummaryBuilder2> source;

    public ShippingRestorer(Provider<CheckoutSummaryBuilder2> source) {
        this.source = source;
    }

    @Override
    public CheckoutSummary restoreFrom(List<ModuleItem> moduleDataList) {
        // Items go to the builder unchanged; it decides how null or empty input is handled.
        return source.get().restore(moduleDataList);
    }
}
