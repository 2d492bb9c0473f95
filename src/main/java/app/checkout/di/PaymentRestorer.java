/*
 * Restores checkout modules by letting a new SummaryModulesBuilder, fetched on each call, build
 * from the given items.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.CheckoutModules;
import app.checkout.modules.SummaryModulesBuilder;
import app.converter.ModuleItem;

import javax.inject.Provider;

public class PaymentRestorer implements ModuleRestorer<CheckoutModules> {
    private final Provider<SummaryModulesBuilder> source;

    public PaymentRestorer(Provider<SummaryModulesBuilder> source) {
        this.source = source;
    }

    @Override
    public CheckoutModules restoreFrom(List<ModuleItem> moduleDataList) {
        // No input check here; null or empty handling is left to the builder.
        return source.get().withModules(moduleDataList);
    }
}
