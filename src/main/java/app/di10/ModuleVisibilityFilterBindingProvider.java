/*
 * Supplies the ModuleVisibilityFilter as a ModuleFilter via
 * BindingModule.bindModuleVisibilityFilter, the plain one of its three bindings. The filter is
 * fetched from its provider on each get.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;

public final class ModuleVisibilityFilterBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<ModuleVisibilityFilter> provider;

    private ModuleVisibilityFilterBindingProvider(BindingModule module, dagger.internal.Provider<ModuleVisibilityFilter> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the only construction path, since the constructor is private.
     */
    public static ModuleVisibilityFilterBindingProvider create(BindingModule module, dagger.internal.Provider<ModuleVisibilityFilter> provider) {
        return new ModuleVisibilityFilterBindingProvider(module, provider);
    }

    /**
     * The binding returns the filter unchanged; checkNotNullFromProvides then throws a
     * NullPointerException on null.
     */
    public static ModuleFilter bindModuleVisibilityFilter(BindingModule module, ModuleVisibilityFilter filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindModuleVisibilityFilter(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindModuleVisibilityFilter(this.module, this.provider.get());
    }
}
