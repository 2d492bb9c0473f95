/*
 * Supplies NextGenFeatureFlags to Dagger. create wraps a provider of DorreRioClientProviderCompat,
 * and each get call fetches that dependency and hands it to provideClient, which builds a new
 * NextGenFeatureFlags.
 */
package com.evtetra.v2.liveTv.nextGen;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NextGenFeatureClientFactory implements Factory<NextGenFeatureFlags> {
    private final Provider<DorreRioClientProviderCompat> compatProvider;

    private NextGenFeatureClientFactory(Provider<DorreRioClientProviderCompat> provider) {
        this.compatProvider = provider;
    }

    public static NextGenFeatureClientFactory create(Provider<DorreRioClientProviderCompat> provider) {
        return new NextGenFeatureClientFactory(provider);
    }

    /**
     * Static, so the flags object can be built from a ready value without going through a
     * provider.
     */
    public static NextGenFeatureFlags provideClient(DorreRioClientProviderCompat dorreRioClientProviderCompat) {
        return new NextGenFeatureFlags(dorreRioClientProviderCompat);
    }

    @Override
    public NextGenFeatureFlags get() {
        return provideClient(this.compatProvider.get());
    }
}
