/*
 * Supplies WebToNativePlpFeatureFlag objects to the injection graph by wrapping whatever feature
 * management client the stored provider returns.
 */
package app.links;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Provider;

/**
 * Builds a WebToNativePlpFeatureFlag from the feature management client; every get() returns a new instance.
 */
public final class FeatureClientFactory implements dagger.internal.Factory<WebToNativePlpFeatureFlag> {
    private final Provider<DorreRioClientProviderCompat> clientProvider;

    /**
     * Private, so create() is the only way to build a factory.
     */
    private FeatureClientFactory(Provider<DorreRioClientProviderCompat> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public WebToNativePlpFeatureFlag get() {
        // The provider is asked on every call, so each flag wraps whatever client the provider's
        // binding hands out at that moment.
        return provide(clientProvider.get());
    }

    public static FeatureClientFactory create(Provider<DorreRioClientProviderCompat> clientProvider) {
        return new FeatureClientFactory(clientProvider);
    }

    /**
     * Builds a flag straight from a client, skipping the provider.
     */
    public static WebToNativePlpFeatureFlag provide(DorreRioClientProviderCompat client) {
        return new WebToNativePlpFeatureFlag(client);
    }
}
