/*
 * Dagger factory that builds a new PrivacyConsentFlagsStorage on each get() from whatever
 * SharedPreferences its provider supplies at that moment.
 */
package com.evtetra.common.storages;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyConsentFlagsStorage_Factory implements Factory<PrivacyConsentFlagsStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The constructor is private, so outside code can obtain the factory only through create.
   */
  private PrivacyConsentFlagsStorage_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrivacyConsentFlagsStorage get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PrivacyConsentFlagsStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrivacyConsentFlagsStorage_Factory(sharedPreferencesProvider);
  }

  /**
   * Skips the provider and lets a caller pass SharedPreferences directly.
   */
  public static PrivacyConsentFlagsStorage newInstance(SharedPreferences sharedPreferences) {
    return new PrivacyConsentFlagsStorage(sharedPreferences);
  }
}
