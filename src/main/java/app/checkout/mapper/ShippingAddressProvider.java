/*
 * Dagger factory for GuestInitiationRequestConverter, built from a shipping address converter, a
 * Date-to-String formatter, a String-to-Date parser and the app configuration. create() only
 * stores the four providers. get() resolves each one in turn and hands them to newInstance, so
 * every call gives a new converter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.Date;

import config.AppConfiguration;
import dagger.internal.Factory;
import dagger.internal.Provider;
import addresses.ShippingAddressBO;

public final class ShippingAddressProvider implements Factory<GuestInitiationRequestConverter> {
  /**
   * Supplies the converter from ShippingAddressBO to ShippingAddressCommonDTO, which becomes the
   * first constructor argument.
   */
  private final Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> addressConverterProvider;

  private final Provider<Converter<Date, String>> dateFormatterProvider;

  private final Provider<Converter<String, Date>> dateParserProvider;

  /**
   * Supplies the AppConfiguration passed as the last argument to the built converter.
   */
  private final Provider<AppConfiguration> validatorProvider;

  private ShippingAddressProvider(
      Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> addressConverterProvider,
      Provider<Converter<Date, String>> dateFormatterProvider,
      Provider<Converter<String, Date>> dateParserProvider,
      Provider<AppConfiguration> validatorProvider) {
    this.addressConverterProvider = addressConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateParserProvider = dateParserProvider;
    this.validatorProvider = validatorProvider;
  }

  public static ShippingAddressProvider create(
      Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> addressConverterProvider,
      Provider<Converter<Date, String>> dateFormatterProvider,
      Provider<Converter<String, Date>> dateParserProvider,
      Provider<AppConfiguration> validatorProvider) {
    return new ShippingAddressProvider(addressConverterProvider, dateFormatterProvider, dateParserProvider, validatorProvider);
  }

  public static GuestInitiationRequestConverter newInstance(
      Converter<ShippingAddressBO, ShippingAddressCommonDTO> addressConverter,
      Converter<Date, String> dateFormatter, Converter<String, Date> dateParser,
      AppConfiguration validator) {
    // Argument order follows the GuestInitiationRequestConverter constructor: address converter,
    // formatter, parser, then configuration. This method can also be called directly without
    // Dagger.
    return new GuestInitiationRequestConverter(addressConverter, dateFormatter, dateParser, validator);
  }

  @Override
  public GuestInitiationRequestConverter get() {
    // Each provider is asked for a value on every call, in field order.
    return newInstance(addressConverterProvider.get(), dateFormatterProvider.get(), dateParserProvider.get(), validatorProvider.get());
  }
}
