/*
 * Dagger-style factory that builds an AddressErrorMapper from a supplied Converter. Each call to
 * get fetches a converter from converterProvider and passes it to newInstance, so every call
 * returns a new mapper. The constructor is private, so factories come from of.
 */
package dialogs2;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.utils.converters.Converter;

import addresses.ShippingAddressBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressErrorMapperFactory implements Factory<AddressErrorMapper> {
  private final Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> converterProvider;

  private AddressErrorMapperFactory(
      Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static AddressErrorMapperFactory of(
      Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> converterProvider) {
    return new AddressErrorMapperFactory(converterProvider);
  }

  public static AddressErrorMapper newInstance(
      Converter<ShippingAddressCommonDTO, ShippingAddressBO> converter) {
    return new AddressErrorMapper(converter);
  }

  @Override
  public AddressErrorMapper get() {
    return newInstance(converterProvider.get());
  }
}
