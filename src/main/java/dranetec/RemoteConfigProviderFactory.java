/*
 * Dagger factory that returns the Firebase Provider of RemoteConfigComponent handed to the
 * PerfModule constructor. It hands back the provider itself rather than a component, so no
 * component is fetched here.
 */
package dranetec;

import com.google.firebase.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigProviderFactory implements Factory<Provider<com.google.firebase.remoteconfig.RemoteConfigComponent>> {
    private final PerfModule module;

    public RemoteConfigProviderFactory(PerfModule module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> provideRemoteConfigProvider(PerfModule instance) {
        // The null check throws NullPointerException if the module holds no provider.
        return Preconditions.checkNotNull(instance.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Provider<com.google.firebase.remoteconfig.RemoteConfigComponent> get() {
        return provideRemoteConfigProvider(module);
    }
}
