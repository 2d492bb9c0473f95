/*
 * Provides a ModuleFilter by fetching the module-type filter from its provider, passing it
 * unchanged through BindingModule.bindModuleFilter and throwing if the result is null.
 */
package app.di10;

import app.filter2.ModuleFilter;

/**
 * Adapts app.module.ModuleTypeFilter to the app.filter2.ModuleFilter type; the injected type is
 * fully qualified.
 */
public final class ModuleFilterBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<app.module.ModuleTypeFilter> provider;

    private ModuleFilterBindingProvider(BindingModule module, dagger.internal.Provider<app.module.ModuleTypeFilter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleFilterBindingProvider create(BindingModule module, dagger.internal.Provider<app.module.ModuleTypeFilter> provider) {
        return new ModuleFilterBindingProvider(module, provider);
    }

    /**
     * bindModuleFilter returns its argument as it is, so a null here can only come from the
     * provider.
     */
    public static ModuleFilter bindModuleFilter(BindingModule module, app.module.ModuleTypeFilter filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindModuleFilter(filter));
    }

    @Override
    public ModuleFilter get() {
        // Each get call asks the provider again.
        return bindModuleFilter(this.module, this.provider.get());
    }
}
