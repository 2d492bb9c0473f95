/*
 * Dagger factory for CheckoutDataSourceMapper: each get() wraps the same AddShippingAddressBuilder
 * provider in a new mapper, and the builder is left for the mapper to fetch.
 */
package app.checkout.di;

import app.checkout.modules.AddShippingAddressBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressRestorerFactory implements Factory<CheckoutDataSourceMapper> {
  private final dagger.internal.Provider<AddShippingAddressBuilder> provider;

  /**
   * Private, so instances come only from create.
   */
  private AddressRestorerFactory(dagger.internal.Provider<AddShippingAddressBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutDataSourceMapper get() {
    return newInstance(provider);
  }

  public static AddressRestorerFactory create(dagger.internal.Provider<AddShippingAddressBuilder> provider) {
      return new AddressRestorerFactory(provider);
  }

  /**
   * Accepts a plain javax.inject.Provider; the dagger provider stored above is passed here as one.
   */
  public static CheckoutDataSourceMapper newInstance(Provider<AddShippingAddressBuilder> source) {
    return new CheckoutDataSourceMapper(source);
  }
}
