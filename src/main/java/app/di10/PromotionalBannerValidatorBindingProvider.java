/*
 * Supplies the PromotionalBannerValidator as a ModuleFilter. The get method fetches it, passes it
 * through BindingModule.bindPromotionalBannerValidator without change and throws on null.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.PromotionalBannerValidator;

public final class PromotionalBannerValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * Called once per get, so the scoping of the validator is decided by this provider.
     */
    private final dagger.internal.Provider<PromotionalBannerValidator> provider;

    private PromotionalBannerValidatorBindingProvider(BindingModule module, dagger.internal.Provider<PromotionalBannerValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the sole public construction path.
     */
    public static PromotionalBannerValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<PromotionalBannerValidator> provider) {
        return new PromotionalBannerValidatorBindingProvider(module, provider);
    }

    /**
     * Static path for a validator already in hand, with the same null check.
     */
    public static ModuleFilter bindPromotionalBannerValidator(BindingModule module, PromotionalBannerValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindPromotionalBannerValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindPromotionalBannerValidator(this.module, this.provider.get());
    }
}
