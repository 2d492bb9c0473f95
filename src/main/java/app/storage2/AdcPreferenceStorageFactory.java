package app.storage2;

import android.content.SharedPreferences;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() pulls preferences from the provider and wraps them in a new AdcPreferenceStorage.
 */
public final class AdcPreferenceStorageFactory implements e_2<AdcPreferenceStorage> {
  private final j_2<SharedPreferences> preferencesProvider;

  private AdcPreferenceStorageFactory(j_2<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdcPreferenceStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static AdcPreferenceStorageFactory create(
      j_2<SharedPreferences> preferencesProvider) {
    // Returns a new factory on each call; it is not cached.
    return new AdcPreferenceStorageFactory(preferencesProvider);
  }

  public static AdcPreferenceStorage newInstance(SharedPreferences preferences) {
    return new AdcPreferenceStorage(preferences);
  }
}
