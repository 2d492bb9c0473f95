/*
 * Takes the same route as ModuleVisibilityFilterBindingProvider but through
 * bindModuleVisibilityFilterThird: the ModuleVisibilityFilter from the provider comes back as a
 * ModuleFilter, and null is rejected.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;

public final class ModuleVisibilityFilterThirdBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * If this provider is shared with the other visibility-filter factory, both bindings hand out
     * whatever it gives. Whether they share one object then depends on its scoping.
     */
    private final dagger.internal.Provider<ModuleVisibilityFilter> provider;

    private ModuleVisibilityFilterThirdBindingProvider(BindingModule module, dagger.internal.Provider<ModuleVisibilityFilter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleVisibilityFilterThirdBindingProvider create(BindingModule module, dagger.internal.Provider<ModuleVisibilityFilter> provider) {
        return new ModuleVisibilityFilterThirdBindingProvider(module, provider);
    }

    public static ModuleFilter bindModuleVisibilityFilterThird(BindingModule module, ModuleVisibilityFilter filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindModuleVisibilityFilterThird(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindModuleVisibilityFilterThird(this.module, this.provider.get());
    }
}
