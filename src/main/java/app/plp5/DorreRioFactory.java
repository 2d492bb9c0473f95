/*
 * Dagger factory that builds a Channel2 around a DorreRioClientProviderCompat. create stores a
 * provider, get pulls a value from that provider, and newInstance also lets callers construct a
 * Channel2 directly.
 */
package app.plp5;

import channels.Channel2;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DorreRioFactory implements Factory<Channel2> {

    private final Provider<DorreRioClientProviderCompat> provider;

    private DorreRioFactory(Provider<DorreRioClientProviderCompat> provider) {
        this.provider = provider;
    }

    public static DorreRioFactory create(Provider<DorreRioClientProviderCompat> provider) {
        return new DorreRioFactory(provider);
    }

    public static Channel2 newInstance(DorreRioClientProviderCompat dorreRioClientProviderCompat) {
        return new Channel2(dorreRioClientProviderCompat);
    }

    @Override
    public Channel2 get() {
        // Nothing is cached, so every get makes a new Channel2 around whatever the provider
        // returns at that moment.
        return newInstance(provider.get());
    }
}
