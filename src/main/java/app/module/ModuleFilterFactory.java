/*
 * Dagger factory for ModuleTypeFilter. On each get() it takes the map from module type to filter
 * provider from its provider and wraps that map in a new ModuleTypeFilter.
 */
package app.module;

import app.filter2.ModuleFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class ModuleFilterFactory implements Factory<ModuleTypeFilter> {
    private final Provider<Map<String, javax.inject.Provider<ModuleFilter>>> filtersProvider;

    private ModuleFilterFactory(Provider<Map<String, javax.inject.Provider<ModuleFilter>>> filtersProvider) {
        this.filtersProvider = filtersProvider;
    }

    public static ModuleFilterFactory create(Provider<Map<String, javax.inject.Provider<ModuleFilter>>> filtersProvider) {
        return new ModuleFilterFactory(filtersProvider);
    }

    /**
     * The map is passed to the filter as is; the filter looks up each entry when accepts runs.
     */
    public static ModuleTypeFilter provideInstance(Map<String, javax.inject.Provider<ModuleFilter>> filtersProvider) {
        return new ModuleTypeFilter(filtersProvider);
    }

    @Override
    public ModuleTypeFilter get() {
        return provideInstance(filtersProvider.get());
    }
}
