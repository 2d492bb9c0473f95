/*
 * Dagger Factory that builds a new SettingsPredictiveSearchConfig around the registry its provider
 * supplies; newSettingsPredictiveSearchConfig does the same from a registry already at hand.
 */
package predictive.search;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsPredictiveSearchConfigFactory implements Factory<SettingsPredictiveSearchConfig> {
  private final Provider<SettingsRegistry> settingsRegistryProvider;

  private SettingsPredictiveSearchConfigFactory(Provider<SettingsRegistry> settingsRegistryProvider) {
    this.settingsRegistryProvider = settingsRegistryProvider;
  }

  @Override
  public SettingsPredictiveSearchConfig get() {
    // Each get builds a new config, but configs keep no cached state, since every call reads the
    // registry again.
    return new SettingsPredictiveSearchConfig(settingsRegistryProvider.get());
  }

  public static SettingsPredictiveSearchConfigFactory create(Provider<SettingsRegistry> settingsRegistryProvider) {
    return new SettingsPredictiveSearchConfigFactory(settingsRegistryProvider);
  }

  public static SettingsPredictiveSearchConfig newSettingsPredictiveSearchConfig(SettingsRegistry settingsRegistry) {
    return new SettingsPredictiveSearchConfig(settingsRegistry);
  }
}
