/*
 * Dagger factory for CheckoutCartUpdater; unlike the provider-passing factories here, get()
 * resolves the CheckoutService at once, so every call fetches a service and builds a new updater
 * with it.
 */
package app.checkout.di;

import app.checkout7.CheckoutService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<CheckoutCartUpdater> {
  private final Provider<CheckoutService> provider;

  private ConfigFactory(Provider<CheckoutService> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutCartUpdater get() {
    return new CheckoutCartUpdater(provider.get());
  }

  public static ConfigFactory create(Provider<CheckoutService> provider) {
      return new ConfigFactory(provider);
  }

  public static CheckoutCartUpdater newInstance(CheckoutService configService) {
    return new CheckoutCartUpdater(configService);
  }
}
