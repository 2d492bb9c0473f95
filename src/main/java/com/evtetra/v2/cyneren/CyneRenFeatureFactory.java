package com.evtetra.v2.cyneren;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory for CyneRenFeatureGateImpl, backed by the feature management client provider.
 */
public final class CyneRenFeatureFactory implements e_2<CyneRenFeatureGateImpl> {
    private final j_2<DorreRioClientProviderCompat> dorreRioClientProvider;

    private CyneRenFeatureFactory(j_2<DorreRioClientProviderCompat> dorreRioClientProvider) {
        this.dorreRioClientProvider = dorreRioClientProvider;
    }

    @Override
    public CyneRenFeatureGateImpl get() {
        // Builds a new gate on every call.
        return newInstance(this.dorreRioClientProvider.get());
    }

    public static CyneRenFeatureFactory create(j_2<DorreRioClientProviderCompat> dorreRioClientProvider) {
        return new CyneRenFeatureFactory(dorreRioClientProvider);
    }

    public static CyneRenFeatureGateImpl newInstance(DorreRioClientProviderCompat dorreRioClientProvider) {
        return new CyneRenFeatureGateImpl(dorreRioClientProvider);
    }
}
