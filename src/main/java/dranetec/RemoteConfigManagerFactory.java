/*
 * Dagger factory that returns the RemoteConfigManager from PerfModule, which in turn comes from
 * RemoteConfigManager.getInstance(). The module is called on every get().
 */
package dranetec;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
    private final PerfModule module;

    public RemoteConfigManagerFactory(PerfModule module) {
        this.module = module;
    }

    public static RemoteConfigManagerFactory create(PerfModule module) {
        return new RemoteConfigManagerFactory(module);
    }

    public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the caller.
        return Preconditions.checkNotNull(instance.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigManager get() {
        return provideRemoteConfigManager(module);
    }
}
