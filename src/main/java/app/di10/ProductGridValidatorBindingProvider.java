/*
 * Makes the ProductGridValidator available as a ModuleFilter by pulling it from its provider on
 * each get and routing it through BindingModule.bindProductGridValidator.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ProductGridValidator;

public final class ProductGridValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * Resolved lazily: the constructor and create only store it.
     */
    private final dagger.internal.Provider<ProductGridValidator> provider;

    private ProductGridValidatorBindingProvider(BindingModule module, dagger.internal.Provider<ProductGridValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProductGridValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<ProductGridValidator> provider) {
        return new ProductGridValidatorBindingProvider(module, provider);
    }

    /**
     * BindingModule returns the validator unchanged. The result is still passed through dagger.internal.Preconditions.checkNotNullFromProvides,
     * as in every provider here.
     */
    public static ModuleFilter bindProductGridValidator(BindingModule module, ProductGridValidator filter) {
        // If the provider yields null, the identity binding passes it on and this call throws a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindProductGridValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // No validator is cached in the factory.
        return bindProductGridValidator(this.module, this.provider.get());
    }
}
