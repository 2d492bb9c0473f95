/*
 * Builds GdprSettings objects for Dagger. create only stores a provider of the client-provider
 * compat object and a provider of the GDPR preferences manager. get pulls one value from each and
 * hands both to newInstance, which calls the GdprSettings constructor. Nothing is cached here, so
 * each get call builds a new GdprSettings.
 */
package belvevia;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GdprSettingsProvider implements Factory<GdprSettings> {
    private final Provider<DorreRioClientProviderCompat> dorreRioProvider;

    private final Provider<GdprPreferencesManager> gdprPreferencesProvider;

    private GdprSettingsProvider(Provider<DorreRioClientProviderCompat> provider, Provider<GdprPreferencesManager> provider2) {
        this.dorreRioProvider = provider;
        this.gdprPreferencesProvider = provider2;
    }

    public static GdprSettingsProvider create(Provider<DorreRioClientProviderCompat> provider, Provider<GdprPreferencesManager> provider2) {
        return new GdprSettingsProvider(provider, provider2);
    }

    /**
     * Can be called directly with both dependencies, bypassing the providers; the arguments go
     * straight to the constructor.
     */
    public static GdprSettings newInstance(DorreRioClientProviderCompat dorreRioClientProviderCompat, GdprPreferencesManager gdprPreferencesManager) {
        return new GdprSettings(dorreRioClientProviderCompat, gdprPreferencesManager);
    }

    @Override
    public GdprSettings get() {
        return newInstance(this.dorreRioProvider.get(), this.gdprPreferencesProvider.get());
    }
}
