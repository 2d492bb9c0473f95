/*
 * Dagger factory for ShippingMapper: get() hands the mapper the CustomerInfoFormBuilder provider
 * itself, not a builder, so no builder is created when the mapper is made.
 */
package app.checkout.di;

import app.checkout.modules.CustomerInfoFormBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressFactory implements Factory<ShippingMapper> {
  private final dagger.internal.Provider<CustomerInfoFormBuilder> provider;

  private AddressFactory(dagger.internal.Provider<CustomerInfoFormBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingMapper get() {
    return newInstance(provider);
  }

  public static AddressFactory create(dagger.internal.Provider<CustomerInfoFormBuilder> provider) {
      return new AddressFactory(provider);
  }

  /**
   * Takes any javax.inject.Provider, so code that already holds a provider can build a mapper
   * without the factory.
   */
  public static ShippingMapper newInstance(Provider<CustomerInfoFormBuilder> source) {
    return new ShippingMapper(source);
  }
}
