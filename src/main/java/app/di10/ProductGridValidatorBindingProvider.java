package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ProductGridValidator;

/**
 * Exposes ProductGridValidator as a ModuleFilter through BindingModule.bindProductGridValidator.
 */
public final class ProductGridValidatorBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<ProductGridValidator> provider;

    private ProductGridValidatorBindingProvider(BindingModule module, yq0.j_2<ProductGridValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductGridValidatorBindingProvider create(BindingModule module, yq0.j_2<ProductGridValidator> provider) {
        return new ProductGridValidatorBindingProvider(module, provider);
    }

    /**
     * BindingModule returns the validator unchanged. The result is still passed through yq0.i_2.d,
     * as in every provider here.
     */
    public static ModuleFilter bindProductGridValidator(BindingModule module, ProductGridValidator filter) {
        return yq0.i_2.d(module.bindProductGridValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the validator on each call. The returned filter is whatever that provider
        // yields.
        return bindProductGridValidator(this.module, this.provider.get());
    }
}
