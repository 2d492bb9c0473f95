/*
 * Injection factory for PriceFormatter2: create stores the configuration provider and each get
 * builds a new PriceFormatter2 from it, so the lazily built DecimalFormat is cached per instance,
 * not per factory.
 */
package app.checkout9;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PriceFormatterFactory implements Factory<PriceFormatter2> {
  private final Provider<AppConfiguration> settingsProvider;

  private PriceFormatterFactory(Provider<AppConfiguration> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public PriceFormatter2 get() {
    return newInstance(settingsProvider.get());
  }

  public static PriceFormatterFactory create(Provider<AppConfiguration> settingsProvider) {
    return new PriceFormatterFactory(settingsProvider);
  }

  public static PriceFormatter2 newInstance(AppConfiguration settings) {
    return new PriceFormatter2(settings);
  }
}
