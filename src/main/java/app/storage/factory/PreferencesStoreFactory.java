/*
 * Creates AppUuidPreferencesStorage objects backed by SharedPreferences. get resolves the
 * preferences from the stored provider and passes them to providePreferencesStore, which wraps
 * them in a new storage.
 */
package app.storage.factory;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesStoreFactory implements Factory<AppUuidPreferencesStorage> {
  private final Provider<SharedPreferences> preferences;

  private PreferencesStoreFactory(Provider<SharedPreferences> preferences) {
    this.preferences = preferences;
  }

  @Override public AppUuidPreferencesStorage get() {
    return providePreferencesStore(preferences.get());
  }

  public static PreferencesStoreFactory create(Provider<SharedPreferences> preferences) {
    return new PreferencesStoreFactory(preferences);
  }

  /**
   * Static, so the storage can be built from a SharedPreferences instance a caller already holds.
   */
  public static AppUuidPreferencesStorage providePreferencesStore(SharedPreferences preferences) {
    return new AppUuidPreferencesStorage(preferences);
  }
}
