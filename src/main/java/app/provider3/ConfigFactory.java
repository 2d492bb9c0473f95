/*
 * Dagger factory that builds a CoreContainerModuleView from a CoreComponentFactory and a compact
 * flag, resolving both providers on each get() call.
 */
package app.provider3;

import app.components2.CoreComponentFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<CoreContainerModuleView> {
    private final Provider<CoreComponentFactory> coreComponentFactoryProvider;

    /**
     * Boxed because it comes from a provider; get() unboxes it, so a provider that returns null
     * throws NullPointerException there.
     */
    private final Provider<Boolean> compactProvider;

    private ConfigFactory(Provider<CoreComponentFactory> coreComponentFactoryProvider,
            Provider<Boolean> compactProvider) {
        this.coreComponentFactoryProvider = coreComponentFactoryProvider;
        this.compactProvider = compactProvider;
    }

    public static ConfigFactory create(Provider<CoreComponentFactory> coreComponentFactoryProvider,
            Provider<Boolean> compactProvider) {
        return new ConfigFactory(coreComponentFactoryProvider, compactProvider);
    }

    /**
     * Takes the flag as a primitive, so callers holding plain values skip boxing entirely.
     */
    public static CoreContainerModuleView newInstance(CoreComponentFactory coreComponentFactory, boolean compact) {
        return new CoreContainerModuleView(coreComponentFactory, compact);
    }

    @Override
    public CoreContainerModuleView get() {
        return newInstance(coreComponentFactoryProvider.get(), compactProvider.get());
    }
}
