/*
 * A Dagger factory for CommunityFeaturesConfigImpl. Each get call takes one
 * DorreRioClientProviderCompat from the provider and builds a new config around it, with nothing
 * cached.
 */
package com.evtetra.v2.integratedExperience;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DorreRioFactory implements Factory<CommunityFeaturesConfigImpl> {

    private final Provider<DorreRioClientProviderCompat> compatProvider;

    private DorreRioFactory(Provider<DorreRioClientProviderCompat> compatProvider) {
        this.compatProvider = compatProvider;
    }

    @Override
    public CommunityFeaturesConfigImpl get() {
        // The provider is queried again on every call, and a new instance is returned.
        return newInstance(compatProvider.get());
    }

    public static DorreRioFactory create(Provider<DorreRioClientProviderCompat> compatProvider) {
        return new DorreRioFactory(compatProvider);
    }

    /**
     * A static entry point that lets callers holding a compat instance skip the provider.
     */
    public static CommunityFeaturesConfigImpl newInstance(DorreRioClientProviderCompat compat) {
        return new CommunityFeaturesConfigImpl(compat);
    }
}
