/*
 * Dagger factory that builds an AATestLinkTracker from a CheckoutEventHandler and a
 * DorreRioClientProviderCompat. of() wraps the two providers. get() pulls one instance from each
 * provider and hands them to the static create(). create() constructs the tracker and can also be
 * called directly when both dependencies are already at hand.
 */
package app.abtest2;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsFlagsFactory implements Factory<AATestLinkTracker> {
    private final Provider<com.evtetra.analytics.CheckoutEventHandler> analytics;

    private final Provider<DorreRioClientProviderCompat> dorreRioProvider;

    private AnalyticsFlagsFactory(Provider<com.evtetra.analytics.CheckoutEventHandler> analytics, Provider<DorreRioClientProviderCompat> dorreRioProvider) {
        this.analytics = analytics;
        this.dorreRioProvider = dorreRioProvider;
    }

    public static AnalyticsFlagsFactory of(Provider<com.evtetra.analytics.CheckoutEventHandler> analytics, Provider<DorreRioClientProviderCompat> dorreRioProvider) {
        return new AnalyticsFlagsFactory(analytics, dorreRioProvider);
    }

    public static AATestLinkTracker create(com.evtetra.analytics.CheckoutEventHandler analytics, DorreRioClientProviderCompat dorreRioProvider) {
        return new AATestLinkTracker(analytics, dorreRioProvider);
    }

    @Override
    public AATestLinkTracker get() {
        // Each call goes through create(), so every get() returns a new tracker.
        return create(this.analytics.get(), this.dorreRioProvider.get());
    }
}
