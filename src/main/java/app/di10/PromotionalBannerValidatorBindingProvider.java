package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.PromotionalBannerValidator;

/**
 * Exposes PromotionalBannerValidator as a ModuleFilter through
 * BindingModule.bindPromotionalBannerValidator.
 */
public final class PromotionalBannerValidatorBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<PromotionalBannerValidator> provider;

    private PromotionalBannerValidatorBindingProvider(BindingModule module, yq0.j_2<PromotionalBannerValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static PromotionalBannerValidatorBindingProvider create(BindingModule module, yq0.j_2<PromotionalBannerValidator> provider) {
        return new PromotionalBannerValidatorBindingProvider(module, provider);
    }

    /**
     * The module method returns the validator as is, typed as ModuleFilter.
     */
    public static ModuleFilter bindPromotionalBannerValidator(BindingModule module, PromotionalBannerValidator filter) {
        return yq0.i_2.d(module.bindPromotionalBannerValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the validator on each get(). No result is cached in this class.
        return bindPromotionalBannerValidator(this.module, this.provider.get());
    }
}
