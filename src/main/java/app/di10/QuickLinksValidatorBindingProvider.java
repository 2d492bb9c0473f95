/*
 * Exposes the QuickLinksValidator as a ModuleFilter by taking it from its provider and returning
 * it through BindingModule.bindQuickLinksValidator, null-checked.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.QuickLinksValidator;

public final class QuickLinksValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<QuickLinksValidator> provider;

    private QuickLinksValidatorBindingProvider(BindingModule module, dagger.internal.Provider<QuickLinksValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Nothing is resolved at creation.
     */
    public static QuickLinksValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<QuickLinksValidator> provider) {
        return new QuickLinksValidatorBindingProvider(module, provider);
    }

    /**
     * bindQuickLinksValidator is a plain identity return, so only a null validator makes this
     * throw.
     */
    public static ModuleFilter bindQuickLinksValidator(BindingModule module, QuickLinksValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindQuickLinksValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Each call resolves the validator again.
        return bindQuickLinksValidator(this.module, this.provider.get());
    }
}
