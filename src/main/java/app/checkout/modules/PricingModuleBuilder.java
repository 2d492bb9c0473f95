package app.checkout.modules;

import app.converter.ModuleItem;

import java.util.List;

/**
 * Builds the pricing section; buildModule takes it back from its saved modules.
 */
public class PricingModuleBuilder {

    public PricingModule buildModule(List<ModuleItem> restoredModules) {
        return new PricingModule(restoredModules);
    }
}
