/*
 * Dagger factory that builds a PreferenceStore by handing SharedPreferences from its provider to
 * the AppModule's createPreferenceStore; a null result throws NullPointerException.
 */
package di.providers3;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import preferences.PreferenceStore;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
    private final AppModule module;
    /**
     * Queried on every get(); this factory keeps no result between calls.
     */
    private final dagger.internal.Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreFactory(AppModule module, dagger.internal.Provider<SharedPreferences> provider) {
        this.module = module;
        this.preferencesProvider = provider;
    }

    public static PreferenceStoreFactory create(AppModule module, dagger.internal.Provider<SharedPreferences> provider) {
        return new PreferenceStoreFactory(module, provider);
    }

    public static PreferenceStore providePreferenceStore(AppModule module, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(module.createPreferenceStore(sharedPreferences));
    }

    @Override // Provider
    public PreferenceStore get() {
        return providePreferenceStore(this.module, this.preferencesProvider.get());
    }
}
