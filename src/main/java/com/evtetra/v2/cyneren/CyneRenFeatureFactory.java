/*
 * Builds CyneRenFeatureGateImpl objects for dependency injection from one provider of
 * DorreRioClientProviderCompat. get() resolves that provider and passes the value to newInstance,
 * which calls the constructor. The factory is obtained only through the static create() because
 * its constructor is private.
 */
package com.evtetra.v2.cyneren;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for CyneRenFeatureGateImpl, backed by the feature management client provider.
 */
public final class CyneRenFeatureFactory implements Factory<CyneRenFeatureGateImpl> {
    private final Provider<DorreRioClientProviderCompat> dorreRioClientProvider;

    private CyneRenFeatureFactory(Provider<DorreRioClientProviderCompat> dorreRioClientProvider) {
        this.dorreRioClientProvider = dorreRioClientProvider;
    }

    @Override
    public CyneRenFeatureGateImpl get() {
        // A new gate is constructed on every call, because nothing is cached here.
        return newInstance(this.dorreRioClientProvider.get());
    }

    public static CyneRenFeatureFactory create(Provider<DorreRioClientProviderCompat> dorreRioClientProvider) {
        return new CyneRenFeatureFactory(dorreRioClientProvider);
    }

    public static CyneRenFeatureGateImpl newInstance(DorreRioClientProviderCompat dorreRioClientProvider) {
        return new CyneRenFeatureGateImpl(dorreRioClientProvider);
    }
}
