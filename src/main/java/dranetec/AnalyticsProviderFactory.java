/*
 * Dagger factory that exposes the Provider<TransportFactory> held by a PerfModule, going back to
 * the module on every get().
 */
package dranetec;

import com.google.firebase.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.transport.TransportFactory;

public final class AnalyticsProviderFactory implements Factory<Provider<TransportFactory>> {
    private final PerfModule module;

    public AnalyticsProviderFactory(PerfModule module) {
        this.module = module;
    }

    public static AnalyticsProviderFactory create(PerfModule module) {
        return new AnalyticsProviderFactory(module);
    }

    public static Provider<TransportFactory> provideAnalyticsProvider(PerfModule instance) {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so callers never receive a null provider.
        return Preconditions.checkNotNull(instance.provideAnalyticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Provider<TransportFactory> get() {
        return provideAnalyticsProvider(module);
    }
}
