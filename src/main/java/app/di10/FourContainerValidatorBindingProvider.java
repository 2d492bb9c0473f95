/*
 * Yields the FourContainerValidator as a ModuleFilter. The get method pulls the validator from its
 * provider, runs it through BindingModule.bindFourContainerValidator, which returns it unchanged,
 * and null-checks the result.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.FourContainerValidator;

public final class FourContainerValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    /**
     * Held only to call its binding method; BindingModule has no fields of its own.
     */
    private final BindingModule module;
    private final dagger.internal.Provider<FourContainerValidator> provider;

    private FourContainerValidatorBindingProvider(BindingModule module, dagger.internal.Provider<FourContainerValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FourContainerValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<FourContainerValidator> provider) {
        return new FourContainerValidatorBindingProvider(module, provider);
    }

    /**
     * The binding method is an identity return, so a NullPointerException here means the provider
     * supplied null.
     */
    public static ModuleFilter bindFourContainerValidator(BindingModule module, FourContainerValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindFourContainerValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindFourContainerValidator(this.module, this.provider.get());
    }
}
