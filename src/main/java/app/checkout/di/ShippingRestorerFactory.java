/*
 * Dagger factory for ShippingRestorer; get() hands the stored CheckoutSummaryBuilder2 provider on
 * unresolved, so builders are created only when restoring.
 */
package app.checkout.di;

import app.checkout.modules.CheckoutSummaryBuilder2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShippingRestorerFactory implements Factory<ShippingRestorer> {
  private final dagger.internal.Provider<CheckoutSummaryBuilder2> provider;

  private ShippingRestorerFactory(dagger.internal.Provider<CheckoutSummaryBuilder2> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingRestorer get() {
    return newInstance(provider);
  }

  public static ShippingRestorerFactory create(dagger.internal.Provider<CheckoutSummaryBuilder2> provider) {
      return new ShippingRestorerFactory(provider);
  }

  /**
   * Works with any javax.inject.Provider, which the dagger provider stored above is.
   */
  public static ShippingRestorer newInstance(Provider<CheckoutSummaryBuilder2> source) {
    return new ShippingRestorer(source);
  }
}
