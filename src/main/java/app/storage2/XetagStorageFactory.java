/*
 * Wires XetagStorage for dependency injection: create() keeps a SharedPreferences provider, and
 * each get() resolves it and builds a new storage through newInstance(), so this factory holds no
 * storage of its own.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class XetagStorageFactory implements Factory<XetagStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private XetagStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public XetagStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static XetagStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new XetagStorageFactory(preferencesProvider);
  }

  /**
   * Lets callers build the storage directly when preferences are already resolved.
   */
  public static XetagStorage newInstance(SharedPreferences preferences) {
    return new XetagStorage(preferences);
  }
}
