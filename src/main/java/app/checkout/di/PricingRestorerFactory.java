/*
 * Dagger factory for PricingRestorer; get() passes the stored PricingModuleBuilder provider
 * through unresolved, so each restorer fetches builders only when restoring.
 */
package app.checkout.di;

import app.checkout.modules.PricingModuleBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PricingRestorerFactory implements Factory<PricingRestorer> {
  private final dagger.internal.Provider<PricingModuleBuilder> provider;

  private PricingRestorerFactory(dagger.internal.Provider<PricingModuleBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PricingRestorer get() {
    return newInstance(provider);
  }

  public static PricingRestorerFactory create(dagger.internal.Provider<PricingModuleBuilder> provider) {
      return new PricingRestorerFactory(provider);
  }

  /**
   * Usable directly with any javax.inject.Provider, bypassing the factory instance.
   */
  public static PricingRestorer newInstance(Provider<PricingModuleBuilder> source) {
    return new PricingRestorer(source);
  }
}
