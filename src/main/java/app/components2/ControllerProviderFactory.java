/*
 * Supplies CoreHeaderComponentProvider instances for injection. create captures a
 * ModuleActionHandler provider, and each get() resolves it and passes it to newInstance, which
 * only calls the constructor.
 */
package app.components2;

import app.provider3.ModuleActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ControllerProviderFactory implements Factory<CoreHeaderComponentProvider> {
    private final Provider<ModuleActionHandler> repositoryProvider;

    private ControllerProviderFactory(Provider<ModuleActionHandler> provider) {
        this.repositoryProvider = provider;
    }

    public static ControllerProviderFactory create(Provider<ModuleActionHandler> provider) {
        return new ControllerProviderFactory(provider);
    }

    public static CoreHeaderComponentProvider newInstance(ModuleActionHandler moduleActionHandler) {
        return new CoreHeaderComponentProvider(moduleActionHandler);
    }

    /**
     * Nothing is cached, so every call builds a new CoreHeaderComponentProvider.
     */
    @Override
    public CoreHeaderComponentProvider get() {
        return newInstance(this.repositoryProvider.get());
    }
}
