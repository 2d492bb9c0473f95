package app.checkout.di;

import app.checkout.modules.AddShippingAddressBuilder;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a CheckoutDataSourceMapper with a lazy AddShippingAddressBuilder source and does not
 * read the provider here.
 */
public final class AddressRestorerFactory implements e_2<CheckoutDataSourceMapper> {
  private final j_2<AddShippingAddressBuilder> provider;

  private AddressRestorerFactory(j_2<AddShippingAddressBuilder> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutDataSourceMapper get() {
    // The provider is handed over as a lazy source, so no builder is created at this point.
    return newInstance(provider);
  }

  public static AddressRestorerFactory create(j_2<AddShippingAddressBuilder> provider) {
      return new AddressRestorerFactory(provider);
  }

  public static CheckoutDataSourceMapper newInstance(Provider<AddShippingAddressBuilder> source) {
    return new CheckoutDataSourceMapper(source);
  }
}
