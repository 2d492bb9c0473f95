/*
 * Dagger factory for ModuleTypeResolver. It holds a provider for the map from module type to
 * converter provider, and a provider for the ModuleFilter. On each get() it reads both and builds
 * a new resolver, which can also be built directly with provideInstance.
 */
package app.module;

import app.converter.ModuleConverter;
import app.filter2.ModuleFilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
public final class ModuleTypeResolverFactory implements Factory<ModuleTypeResolver> {
    private final Provider<Map<String, javax.inject.Provider<ModuleConverter>>> handlersProvider;
    private final Provider<ModuleFilter> moduleFilterProvider;

    private ModuleTypeResolverFactory(Provider<Map<String, javax.inject.Provider<ModuleConverter>>> handlersProvider, Provider<ModuleFilter> moduleFilterProvider) {
        this.handlersProvider = handlersProvider;
        this.moduleFilterProvider = moduleFilterProvider;
    }

    public static ModuleTypeResolverFactory create(
            Provider<Map<String, javax.inject.Provider<ModuleConverter>>> handlersProvider,
            Provider<ModuleFilter> moduleFilterProvider) {
        return new ModuleTypeResolverFactory(handlersProvider, moduleFilterProvider);
    }

    public static ModuleTypeResolver provideInstance(
            Map<String, javax.inject.Provider<ModuleConverter>> handlersProvider, ModuleFilter moduleFilterProvider) {
        return new ModuleTypeResolver(handlersProvider, moduleFilterProvider);
    }

    @Override
    public ModuleTypeResolver get() {
        // The handlers map is fetched before the filter; each get() yields a separate resolver.
        return provideInstance(handlersProvider.get(), moduleFilterProvider.get());
    }
}
