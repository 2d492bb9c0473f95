/*
 * Exposes the StaticContentValidator as a ModuleFilter via
 * BindingModule.bindStaticContentValidator, which returns it unchanged. The validator is fetched
 * from its provider on each get.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.StaticContentValidator;

public final class StaticContentValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<StaticContentValidator> provider;

    private StaticContentValidatorBindingProvider(BindingModule module, dagger.internal.Provider<StaticContentValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Only stores its arguments.
     */
    public static StaticContentValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<StaticContentValidator> provider) {
        return new StaticContentValidatorBindingProvider(module, provider);
    }

    /**
     * A null validator reaches checkNotNullFromProvides unchanged and causes a
     * NullPointerException.
     */
    public static ModuleFilter bindStaticContentValidator(BindingModule module, StaticContentValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindStaticContentValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // No validator is kept between calls.
        return bindStaticContentValidator(this.module, this.provider.get());
    }
}
