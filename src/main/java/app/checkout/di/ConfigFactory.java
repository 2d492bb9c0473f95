package app.checkout.di;

import app.config.ConfigService;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a CheckoutCartUpdater from a new ConfigService, read from the provider on each get().
 */
public final class ConfigFactory implements e_2<CheckoutCartUpdater> {
  private final j_2<ConfigService> provider;

  private ConfigFactory(j_2<ConfigService> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutCartUpdater get() {
    return new CheckoutCartUpdater(provider.get());
  }

  public static ConfigFactory create(j_2<ConfigService> provider) {
      return new ConfigFactory(provider);
  }

  public static CheckoutCartUpdater newInstance(ConfigService configService) {
    return new CheckoutCartUpdater(configService);
  }
}
