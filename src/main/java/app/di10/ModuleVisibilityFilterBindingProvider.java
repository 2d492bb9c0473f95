package app.di10;

import app.filter2.ModuleFilter;
import app.provider3.CoreContainerModuleView.ModuleVisibilityFilter;

/**
 * The plain ModuleVisibilityFilter binding. The Extra and Third variants are built by other
 * providers from the same type.
 */
public final class ModuleVisibilityFilterBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<ModuleVisibilityFilter> provider;

    private ModuleVisibilityFilterBindingProvider(BindingModule module, yq0.j_2<ModuleVisibilityFilter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleVisibilityFilterBindingProvider create(BindingModule module, yq0.j_2<ModuleVisibilityFilter> provider) {
        return new ModuleVisibilityFilterBindingProvider(module, provider);
    }

    /**
     * Returns the filter unchanged through bindModuleVisibilityFilter.
     */
    public static ModuleFilter bindModuleVisibilityFilter(BindingModule module, ModuleVisibilityFilter filter) {
        return yq0.i_2.d(module.bindModuleVisibilityFilter(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the visibility filter on each get(), so instance sharing depends on that
        // provider.
        return bindModuleVisibilityFilter(this.module, this.provider.get());
    }
}
