/*
 * Dagger factory that builds a new OnboardingPreferences on each get(), resolving the
 * shared-preferences provider at that moment.
 */
package app.onboarding;

import com.evtetra.common.sharedprefs.SharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingPreferencesFactory implements Factory<OnboardingPreferences> {
  private final Provider<SharedPreferencesProvider> preferencesProvider;

  private OnboardingPreferencesFactory(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static OnboardingPreferencesFactory create(
      Provider<SharedPreferencesProvider> preferencesProvider) {
    return new OnboardingPreferencesFactory(preferencesProvider);
  }

  /**
   * Takes a resolved instance, so code that already holds a SharedPreferencesProvider can build
   * preferences without a Provider.
   */
  public static OnboardingPreferences newInstance(SharedPreferencesProvider preferences) {
    return new OnboardingPreferences(preferences);
  }

  @Override
  public OnboardingPreferences get() {
    return newInstance(preferencesProvider.get());
  }
}
