/*
 * Builds SharedPrefsAuthenticationStorage instances for Dagger. create wraps a SharedPreferences
 * provider, and each get call asks that provider for preferences and builds a new storage through
 * newInstance, so this factory caches nothing.
 */
package com.evtetra.common.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPrefsAuthenticationStorage_Factory implements Factory<SharedPrefsAuthenticationStorage> {
  private Provider<SharedPreferences> preferencesProvider;

  public SharedPrefsAuthenticationStorage_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static SharedPrefsAuthenticationStorage_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new SharedPrefsAuthenticationStorage_Factory(preferencesProvider);
  }

  /**
   * Lets callers that already hold SharedPreferences build a storage without going through a
   * provider.
   */
  public static SharedPrefsAuthenticationStorage newInstance(SharedPreferences preferences) {
    return new SharedPrefsAuthenticationStorage(preferences);
  }

  @Override
  public SharedPrefsAuthenticationStorage get() {
    return newInstance(preferencesProvider.get());
  }
}
