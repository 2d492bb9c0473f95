package app.checkout.di;

import app.config.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CheckoutCartUpdater from a new ConfigService, read from the provider on each get().
 */
public final class ConfigFactory implements Factory<CheckoutCartUpdater> {
  private final Provider<ConfigService> provider;

  private ConfigFactory(Provider<ConfigService> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutCartUpdater get() {
    return new CheckoutCartUpdater(provider.get());
  }

  public static ConfigFactory create(Provider<ConfigService> provider) {
      return new ConfigFactory(provider);
  }

  public static CheckoutCartUpdater newInstance(ConfigService configService) {
    return new CheckoutCartUpdater(configService);
  }
}
