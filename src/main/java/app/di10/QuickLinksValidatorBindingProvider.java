package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.QuickLinksValidator;

/**
 * Exposes QuickLinksValidator as a ModuleFilter through BindingModule.bindQuickLinksValidator.
 */
public final class QuickLinksValidatorBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<QuickLinksValidator> provider;

    private QuickLinksValidatorBindingProvider(BindingModule module, yq0.j_2<QuickLinksValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static QuickLinksValidatorBindingProvider create(BindingModule module, yq0.j_2<QuickLinksValidator> provider) {
        return new QuickLinksValidatorBindingProvider(module, provider);
    }

    /**
     * bindQuickLinksValidator returns the same validator, typed as ModuleFilter.
     */
    public static ModuleFilter bindQuickLinksValidator(BindingModule module, QuickLinksValidator filter) {
        return yq0.i_2.d(module.bindQuickLinksValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the validator each time get() runs.
        return bindQuickLinksValidator(this.module, this.provider.get());
    }
}
