/*
 * Supplies ShippingOptionResponseConverter instances to Dagger. Each get call resolves the date
 * converter and the ConfigProvider from their providers and passes them to newInstance, which
 * builds a new converter each time.
 */
package checkout.convert;

import com.evtetra.common.utils.converters.Converter;
import resource.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Date;

public final class ShippingOptionResponseConverterFactory implements Factory<ShippingOptionResponseConverter> {
  private final Provider<Converter<String, Date>> dateConverterProvider;

  private final Provider<ConfigProvider> responseFactoryProvider;

  private ShippingOptionResponseConverterFactory(Provider<Converter<String, Date>> dateConverterProvider,
      Provider<ConfigProvider> responseFactoryProvider) {
    this.dateConverterProvider = dateConverterProvider;
    this.responseFactoryProvider = responseFactoryProvider;
  }

  /**
   * Static entry point that stores both providers. Nothing is resolved until get is called.
   */
  public static ShippingOptionResponseConverterFactory create(
      Provider<Converter<String, Date>> dateConverterProvider,
      Provider<ConfigProvider> responseFactoryProvider) {
    return new ShippingOptionResponseConverterFactory(dateConverterProvider, responseFactoryProvider);
  }

  /**
   * Builds the converter from a ready date converter and ConfigProvider, without providers.
   */
  public static ShippingOptionResponseConverter newInstance(
      Converter<String, Date> dateConverter, ConfigProvider responseFactory) {
    return new ShippingOptionResponseConverter(dateConverter, responseFactory);
  }

  @Override
  public ShippingOptionResponseConverter get() {
    return newInstance(dateConverterProvider.get(), responseFactoryProvider.get());
  }
}
