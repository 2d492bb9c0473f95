package app.factory.program;

import app.welraren.CyneRenRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that takes the program repository from CyneRenModule.
 */
public final class ChannelModuleProvider implements Factory<CyneRenRequestFactory> {
    private final CyneRenModule module;

    private ChannelModuleProvider(CyneRenModule module) {
        this.module = module;
    }

    public static CyneRenRequestFactory provide(CyneRenModule instance) {
        // The result is passed through Preconditions.checkNotNullFromProvides before being handed back to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideProgramRepository());
    }

    public static ChannelModuleProvider create(CyneRenModule module) {
        return new ChannelModuleProvider(module);
    }

    @Override
    public CyneRenRequestFactory get() {
        // Delegates to the module on each call without caching.
        return provide(module);
    }
}
