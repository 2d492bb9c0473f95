package app.checkout.di;

import app.checkout.modules.PricingModuleBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Passes the provider unread as a lazy builder source to the restorer it creates.
 */
public final class PricingRestorerFactory implements e_2<PricingRestorer> {
  private final j_2<PricingModuleBuilder> provider;

  private PricingRestorerFactory(j_2<PricingModuleBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public PricingRestorer get() {
    // The builder is not created at this point; the restorer fetches it later.
    return newInstance(provider);
  }

  public static PricingRestorerFactory create(j_2<PricingModuleBuilder> provider) {
      return new PricingRestorerFactory(provider);
  }

  public static PricingRestorer newInstance(Provider<PricingModuleBuilder> source) {
    return new PricingRestorer(source);
  }
}
