package app.adobe.prefetch;

import android.content.SharedPreferences;
import yq0.e_2;
import yq0.j_2;

/**
 * Supplies WelteRenValueStorage backed by the injected SharedPreferences.
 */
public final class PreferenceStoreFactory implements e_2<WelteRenValueStorage> {
    private final j_2<SharedPreferences> preferencesProvider;

    private PreferenceStoreFactory(j_2<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceStoreFactory create(j_2<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(preferencesProvider);
    }

    public static WelteRenValueStorage newInstance(SharedPreferences preferences) {
        return new WelteRenValueStorage(preferences);
    }

    @Override
    public WelteRenValueStorage get() {
        // A new storage wrapper per call; the preferences instance itself comes from the provider.
        return newInstance(this.preferencesProvider.get());
    }
}
