/*
 * Dagger factory that wraps a SharedPreferences provider. On each get() it builds a new
 * SharedPreferencesBasedQsfStorage over the preferences returned. create() does the same for a
 * preferences instance already at hand.
 */
package qsf.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QsfStorageProvider implements Factory<SharedPreferencesBasedQsfStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private QsfStorageProvider(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static QsfStorageProvider of(Provider<SharedPreferences> preferencesProvider) {
    return new QsfStorageProvider(preferencesProvider);
  }

  public static SharedPreferencesBasedQsfStorage create(SharedPreferences preferences) {
    return new SharedPreferencesBasedQsfStorage(preferences);
  }

  @Override
  public SharedPreferencesBasedQsfStorage get() {
    return create(preferencesProvider.get());
  }
}
