package app.checkout.di;

import app.checkout.modules.CustomerInfoFormBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a ShippingMapper with a lazy CustomerInfoFormBuilder source; the provider is not read
 * here.
 */
public final class AddressFactory implements e_2<ShippingMapper> {
  private final j_2<CustomerInfoFormBuilder> provider;

  private AddressFactory(j_2<CustomerInfoFormBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public ShippingMapper get() {
    // The provider is passed on as the lazy source without being called.
    return newInstance(provider);
  }

  public static AddressFactory create(j_2<CustomerInfoFormBuilder> provider) {
      return new AddressFactory(provider);
  }

  public static ShippingMapper newInstance(Provider<CustomerInfoFormBuilder> source) {
    return new ShippingMapper(source);
  }
}
