package app.links;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Provider;

/**
 * Builds a ContentModel from the feature management client; every get() returns a new instance.
 */
public final class FeatureClientFactory implements dagger.internal.Factory<ContentModel> {
    private final Provider<DorreRioClientProviderCompat> clientProvider;

    private FeatureClientFactory(Provider<DorreRioClientProviderCompat> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public ContentModel get() {
        return provide(clientProvider.get());
    }

    public static FeatureClientFactory create(Provider<DorreRioClientProviderCompat> clientProvider) {
        return new FeatureClientFactory(clientProvider);
    }

    /**
     * Static construction path, usable without holding provider instances.
     */
    public static ContentModel provide(DorreRioClientProviderCompat client) {
        return new ContentModel(client);
    }
}
