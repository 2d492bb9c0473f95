/*
 * Dagger factory that holds a SharedPreferences provider and, on each get, builds a new
 * UserEmailStorage over the preferences it returns.
 */
package app.storage2;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEmailStorageFactory implements Factory<UserEmailStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Private; the factory is obtained through create, which makes a new instance on each call
   * rather than sharing one.
   */
  private UserEmailStorageFactory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserEmailStorage get() {
    return newInstance(preferencesProvider.get());
  }

  public static UserEmailStorageFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new UserEmailStorageFactory(preferencesProvider);
  }

  public static UserEmailStorage newInstance(SharedPreferences preferences) {
    return new UserEmailStorage(preferences);
  }
}
