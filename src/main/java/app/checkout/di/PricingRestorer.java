/*
 * Restores the pricing module by having a new PricingModuleBuilder, fetched on each call, build it
 * from the given items.
 */
package app.checkout.di;

import java.util.List;

import app.checkout.modules.PricingModule;
import app.checkout.modules.PricingModuleBuilder;
import app.converter.ModuleItem;

import javax.inject.Provider;

public class PricingRestorer implements ModuleRestorer<PricingModule> {
    private final Provider<PricingModuleBuilder> source;

    public PricingRestorer(Provider<PricingModuleBuilder> source) {
        this.source = source;
    }

    @Override
    public PricingModule restoreFrom(List<ModuleItem> moduleItemsData) {
        // Items are passed through unchecked, so null or empty handling rests with the builder.
        return source.get().buildModule(moduleItemsData);
    }
}
