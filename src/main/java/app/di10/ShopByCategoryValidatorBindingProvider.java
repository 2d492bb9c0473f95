package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ShopByCategoryValidator;

/**
 * Exposes ShopByCategoryValidator as a ModuleFilter through
 * BindingModule.bindShopByCategoryValidator.
 */
public final class ShopByCategoryValidatorBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<ShopByCategoryValidator> provider;

    private ShopByCategoryValidatorBindingProvider(BindingModule module, yq0.j_2<ShopByCategoryValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ShopByCategoryValidatorBindingProvider create(BindingModule module, yq0.j_2<ShopByCategoryValidator> provider) {
        return new ShopByCategoryValidatorBindingProvider(module, provider);
    }

    /**
     * The module returns the validator unchanged, typed as ModuleFilter.
     */
    public static ModuleFilter bindShopByCategoryValidator(BindingModule module, ShopByCategoryValidator filter) {
        return yq0.i_2.d(module.bindShopByCategoryValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the validator on each get(). This class keeps nothing between calls.
        return bindShopByCategoryValidator(this.module, this.provider.get());
    }
}
