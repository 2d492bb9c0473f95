package app.plp5;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import yq0.e_2;
import yq0.j_2;

/**
 * Factory that builds a Channel2 from a lazily supplied feature management client provider.
 */
public final class DorreRioFactory implements e_2<Channel2> {

    private final j_2<DorreRioClientProviderCompat> provider;

    private DorreRioFactory(j_2<DorreRioClientProviderCompat> provider) {
        this.provider = provider;
    }

    /**
     * Keeps the provider and defers calling it until get() is invoked.
     */
    public static DorreRioFactory create(j_2<DorreRioClientProviderCompat> provider) {
        return new DorreRioFactory(provider);
    }

    public static Channel2 newInstance(DorreRioClientProviderCompat dorreRioClientProviderCompat) {
        return new Channel2(dorreRioClientProviderCompat);
    }

    @Override
    public Channel2 get() {
        return newInstance(provider.get());
    }
}
