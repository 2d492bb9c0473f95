/*
 * Exposes LargeStaticImageValidator under the ModuleFilter type. The get method fetches the
 * validator, passes it through BindingModule.bindLargeStaticImageValidator unchanged and throws a
 * NullPointerException if the result is null.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.LargeStaticImageValidator;

public final class LargeStaticImageValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * Consulted on every get call, so the validator instance returned follows this provider's
     * scoping.
     */
    private final dagger.internal.Provider<LargeStaticImageValidator> provider;

    private LargeStaticImageValidatorBindingProvider(BindingModule module, dagger.internal.Provider<LargeStaticImageValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores its arguments only; nothing is resolved until get.
     */
    public static LargeStaticImageValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<LargeStaticImageValidator> provider) {
        return new LargeStaticImageValidatorBindingProvider(module, provider);
    }

    public static ModuleFilter bindLargeStaticImageValidator(BindingModule module, LargeStaticImageValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindLargeStaticImageValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindLargeStaticImageValidator(this.module, this.provider.get());
    }
}
