/*
 * Dagger factory that builds a new OnboardingScreens on each get(), resolving the preferences and
 * settings providers at that time.
 */
package app.onboarding;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingScreensFactory implements Factory<OnboardingScreens> {
  private final Provider<OnboardingPreferences> preferencesProvider;

  private final Provider<SettingsRegistry> settingsProvider;

  private OnboardingScreensFactory(
      Provider<OnboardingPreferences> preferencesProvider,
      Provider<SettingsRegistry> settingsProvider) {

    this.preferencesProvider = preferencesProvider;
    this.settingsProvider = settingsProvider;
  }

  public static OnboardingScreensFactory create(
      Provider<OnboardingPreferences> preferencesProvider,
      Provider<SettingsRegistry> settingsProvider) {
    return new OnboardingScreensFactory(
            preferencesProvider, settingsProvider);
  }

  public static OnboardingScreens newInstance(OnboardingPreferences preferences,
      SettingsRegistry settings) {
    // The constructor takes preferences first and settings second, and newInstance keeps that
    // order.
    return new OnboardingScreens(preferences, settings);
  }

  @Override
  public OnboardingScreens get() {
    return newInstance(preferencesProvider.get(), settingsProvider.get());
  }
}
