package belvevia;

import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import com.evtetra.common.sharedprefs.GdprPreferencesManager;

import yq0.e_2;
import yq0.j_2;

public final class GdprSettingsProvider implements e_2<GdprSettings> {
    private final j_2<DorreRioClientProviderCompat> dorreRioProvider;

    private final j_2<GdprPreferencesManager> gdprPreferencesProvider;

    private GdprSettingsProvider(j_2<DorreRioClientProviderCompat> provider, j_2<GdprPreferencesManager> provider2) {
        this.dorreRioProvider = provider;
        this.gdprPreferencesProvider = provider2;
    }

    public static GdprSettingsProvider create(j_2<DorreRioClientProviderCompat> provider, j_2<GdprPreferencesManager> provider2) {
        return new GdprSettingsProvider(provider, provider2);
    }

    public static GdprSettings newInstance(DorreRioClientProviderCompat dorreRioClientProviderCompat, GdprPreferencesManager gdprPreferencesManager) {
        return new GdprSettings(dorreRioClientProviderCompat, gdprPreferencesManager);
    }

    @Override
    public GdprSettings get() {
        return newInstance(this.dorreRioProvider.get(), this.gdprPreferencesProvider.get());
    }
}
