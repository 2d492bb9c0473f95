package dranetec;

import deferred.DeferredProvider;

import di.Factory;
import di.Preconditions;

/**
 * Returns the deferred remote-config provider itself, not a resolved value. Callers resolve it
 * themselves, and a null provider from the module throws here.
 */
public final class RemoteConfigProviderFactory implements Factory<DeferredProvider<com.google.firebase.remoteconfig.c_2>> {
    private final PerfModule module;

    public RemoteConfigProviderFactory(PerfModule module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static DeferredProvider<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeferredProvider<com.google.firebase.remoteconfig.c_2> get() {
        return provideRemoteConfigProvider(module);
    }
}
