/*
 * Keeps the four providers untouched until get() runs. It then passes their resolved values to
 * newInstance in the order client, opt-in settings, enabled flag and name, and newInstance calls
 * the SolbelioConfigImpl constructor. create serves provider-based wiring, while newInstance
 * builds a config directly from values.
 */
package app.featureconfig;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;

import consent.OptInProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a SolbelioConfigImpl from four providers; each get() call resolves every provider again
 * and returns a new config.
 */
public final class ClientConfigFactory implements Factory<SolbelioConfigImpl> {
    private final Provider<DorreRioClientProviderCompat> clientProvider;
    private final Provider<OptInProvider> settingsProvider;
    /**
     * This provider yields a boxed Boolean that is passed to a boolean parameter, so a null from
     * it throws NullPointerException during unboxing in get().
     */
    private final Provider<Boolean> enabledProvider;
    private final Provider<String> nameProvider;

    private ClientConfigFactory(
            Provider<DorreRioClientProviderCompat> clientProvider,
            Provider<OptInProvider> settingsProvider,
            Provider<Boolean> enabledProvider,
            Provider<String> nameProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.enabledProvider = enabledProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public SolbelioConfigImpl get() {
        // Providers are resolved left to right, so any side effects of their get() calls happen in
        // this order.
        return newInstance(clientProvider.get(), settingsProvider.get(), enabledProvider.get(), nameProvider.get());
    }

    public static ClientConfigFactory create(
            Provider<DorreRioClientProviderCompat> clientProvider,
            Provider<OptInProvider> settingsProvider,
            Provider<Boolean> enabledProvider,
            Provider<String> nameProvider) {
        return new ClientConfigFactory(clientProvider, settingsProvider, enabledProvider, nameProvider);
    }

    public static SolbelioConfigImpl newInstance(DorreRioClientProviderCompat client,
                                                  OptInProvider settingsProvider, boolean enabledProvider,
                                                  String nameProvider) {
        return new SolbelioConfigImpl(client, settingsProvider, enabledProvider, nameProvider);
    }
}
