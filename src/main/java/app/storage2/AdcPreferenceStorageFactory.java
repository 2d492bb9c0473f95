/*
 * Builds AdcPreferenceStorage objects for dependency injection: create() keeps a SharedPreferences
 * provider, and each get() resolves it and builds a new storage through newInstance(), so nothing
 * is cached here.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdcPreferenceStorageFactory implements Factory<AdcPreferenceStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private AdcPreferenceStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdcPreferenceStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static AdcPreferenceStorageFactory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AdcPreferenceStorageFactory(preferencesProvider);
  }

  /**
   * Lets callers build the storage directly when preferences are already at hand.
   */
  public static AdcPreferenceStorage newInstance(SharedPreferences preferences) {
    return new AdcPreferenceStorage(preferences);
  }
}
