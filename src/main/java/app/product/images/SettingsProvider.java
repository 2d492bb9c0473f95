/*
 * Builds a ColorAwareProductImageUrlBuilder from an injected SettingsRegistry. create() keeps the
 * registry provider, and get() resolves it and passes it to provideSettings().
 */
package app.product.images;

import com.evtetra.common.appsettings.SettingsRegistry;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsProvider implements Factory<ColorAwareProductImageUrlBuilder> {
  private final Provider<SettingsRegistry> settingsRegistry;

  private SettingsProvider(Provider<SettingsRegistry> settingsRegistry) {
    this.settingsRegistry = settingsRegistry;
  }

  @Override
  public ColorAwareProductImageUrlBuilder get() {
    // The registry is fetched on each call, and every call constructs a new URL builder.
    return provideSettings(settingsRegistry.get());
  }

  public static SettingsProvider create(Provider<SettingsRegistry> settingsRegistry) {
    return new SettingsProvider(settingsRegistry);
  }

  public static ColorAwareProductImageUrlBuilder provideSettings(SettingsRegistry settingsRegistry) {
    return new ColorAwareProductImageUrlBuilder(settingsRegistry);
  }
}
