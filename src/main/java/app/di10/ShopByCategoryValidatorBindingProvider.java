/*
 * Hands out the ShopByCategoryValidator as a ModuleFilter. The get method pulls it from its
 * provider, passes it through BindingModule.bindShopByCategoryValidator unchanged and throws if it
 * is null.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.ShopByCategoryValidator;

public final class ShopByCategoryValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * Queried on each get; the factory itself holds no validator.
     */
    private final dagger.internal.Provider<ShopByCategoryValidator> provider;

    private ShopByCategoryValidatorBindingProvider(BindingModule module, dagger.internal.Provider<ShopByCategoryValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores the pair without resolving anything.
     */
    public static ShopByCategoryValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<ShopByCategoryValidator> provider) {
        return new ShopByCategoryValidatorBindingProvider(module, provider);
    }

    /**
     * Direct use for a validator already resolved; the same null rule applies.
     */
    public static ModuleFilter bindShopByCategoryValidator(BindingModule module, ShopByCategoryValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindShopByCategoryValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindShopByCategoryValidator(this.module, this.provider.get());
    }
}
