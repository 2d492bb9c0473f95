package app.injection;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.ProductOptionsSource;
import app.checkout.modules.PromotionalBannerModuleBinding;

import javax.inject.Provider;

/**
 * What ScreenModelFactory builds: it holds the options source, unresolved, and the banner
 * restorer the factory passes. No caller reads anything from it yet.
 */
public class ProductOptions {

    private final Provider<ProductOptionsSource> model;

    private final ModuleRestorer<PromotionalBannerModuleBinding> list;

    public ProductOptions(Provider<ProductOptionsSource> model,
            ModuleRestorer<PromotionalBannerModuleBinding> list) {
        this.model = model;
        this.list = list;
    }
}
