package com.evtetra.common.auth;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the storage from a provider of SharedPreferences.
 */
public final class SharedPrefsAuthenticationStorage_Factory implements Factory<SharedPrefsAuthenticationStorage> {
  /**
   * Nothing shown assigns this field, so get() would throw a NullPointerException unless it is set
   * elsewhere.
   */
  private Provider<SharedPreferences> preferencesProvider;

  /**
   * Creates a fresh storage on every call, with no caching here.
   */
  public static SharedPrefsAuthenticationStorage newInstance(SharedPreferences preferences) {
    return new SharedPrefsAuthenticationStorage(preferences);
  }

  @Override
  public SharedPrefsAuthenticationStorage get() {
    return newInstance(preferencesProvider.get());
  }
}
