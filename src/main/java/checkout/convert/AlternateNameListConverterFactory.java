/*
 * Supplies ShippingAddressConverter instances to Dagger, each built around a converter that turns
 * AlternateName lists into AlternateNameBO lists. create wraps the provider once, and every later
 * get call asks that provider for a converter and passes it to newInstance.
 */
package checkout.convert;

import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;
import app.registration.model.AlternateNameBO;
import app.checkout.mapper.ShippingAddressConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class AlternateNameListConverterFactory implements Factory<ShippingAddressConverter> {
  private final Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> converterProvider;

  private AlternateNameListConverterFactory(
      Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static AlternateNameListConverterFactory create(
      Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> converterProvider) {
    return new AlternateNameListConverterFactory(converterProvider);
  }

  /**
   * Builds the converter directly from a ready converter, without a provider, so callers that
   * already hold the list converter can skip the factory.
   */
  public static ShippingAddressConverter newInstance(
      Converter<List<AlternateName>, List<AlternateNameBO>> converter) {
    return new ShippingAddressConverter(converter);
  }

  @Override
  public ShippingAddressConverter get() {
    // The provider is asked again on every call, so a new ShippingAddressConverter is built each
    // time.
    return newInstance(converterProvider.get());
  }
}
