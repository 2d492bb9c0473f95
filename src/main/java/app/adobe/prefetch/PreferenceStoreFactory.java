/*
 * Dagger factory that wraps the injected SharedPreferences in a WelteRenValueStorage. get resolves
 * the preferences provider and passes the result to newInstance.
 */
package app.adobe.prefetch;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies WelteRenValueStorage backed by the injected SharedPreferences.
 */
public final class PreferenceStoreFactory implements Factory<WelteRenValueStorage> {
    private final Provider<SharedPreferences> preferencesProvider;

    private PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferenceStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferenceStoreFactory(preferencesProvider);
    }

    public static WelteRenValueStorage newInstance(SharedPreferences preferences) {
        return new WelteRenValueStorage(preferences);
    }

    /**
     * Each call builds a new storage object around the SharedPreferences the provider returns at
     * that moment.
     */
    @Override
    public WelteRenValueStorage get() {
        return newInstance(this.preferencesProvider.get());
    }
}
