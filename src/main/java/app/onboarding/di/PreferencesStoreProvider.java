/*
 * Wraps an injected SharedPreferences in a SharedPreferencesOnboardingStorage. create() stores the
 * preferences provider, and get() resolves it and delegates to provideStore().
 */
package app.onboarding.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferencesStoreProvider implements Factory<SharedPreferencesOnboardingStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private PreferencesStoreProvider(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesOnboardingStorage get() {
    // Each get() builds a new storage object around whatever SharedPreferences the provider
    // returns at that moment.
    return provideStore(preferencesProvider.get());
  }

  public static PreferencesStoreProvider create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesStoreProvider(preferencesProvider);
  }

  public static SharedPreferencesOnboardingStorage provideStore(SharedPreferences preferences) {
    return new SharedPreferencesOnboardingStorage(preferences);
  }
}
