package app.checkout.modules;

import app.converter.ModuleItem;

import java.util.List;

/**
 * The pricing section's modules, as PricingRestorer takes them back from the saved module items.
 */
public class PricingModule {

    public final List<ModuleItem> modules;

    public PricingModule(List<ModuleItem> modules) {
        this.modules = modules;
    }
}
