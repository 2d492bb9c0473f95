/*
 * Supplies CoreButtonComponentProvider instances for injection. create keeps a ModuleActionHandler
 * provider, and each get() resolves it and constructs a new button provider through newInstance.
 */
package app.components2;

import app.provider3.ModuleActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RepositoryProviderFactory implements Factory<CoreButtonComponentProvider> {
    private final Provider<ModuleActionHandler> dataSourceProvider;

    private RepositoryProviderFactory(Provider<ModuleActionHandler> provider) {
        this.dataSourceProvider = provider;
    }

    public static RepositoryProviderFactory create(Provider<ModuleActionHandler> provider) {
        return new RepositoryProviderFactory(provider);
    }

    /**
     * Usable directly when a ModuleActionHandler is already at hand, with no provider involved.
     */
    public static CoreButtonComponentProvider newInstance(ModuleActionHandler moduleActionHandler) {
        return new CoreButtonComponentProvider(moduleActionHandler);
    }

    @Override
    public CoreButtonComponentProvider get() {
        return newInstance(this.dataSourceProvider.get());
    }
}
