/*
 * Dagger factory for ProductConverter with one dependency, a provider of the Pricing2 to
 * ContentProductPricingInfoBO converter; create(provider) only stores that provider.
 */
package app.providers;

import app.content.ContentProductPricingInfoBO;
import app.product3.Pricing2;

import com.evtetra.common.utils.converters.Converter;

public final class ProductConverterProvider implements dagger.internal.Factory<ProductConverter> {
  private final dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> converter;

  private ProductConverterProvider(dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> converter) {
    this.converter = converter;
  }

  public static ProductConverterProvider create(
      dagger.internal.Provider<Converter<Pricing2, ContentProductPricingInfoBO>> converter) {
    return new ProductConverterProvider(converter);
  }

  public static ProductConverter create(
      Converter<Pricing2, ContentProductPricingInfoBO> converter) {
    return new ProductConverter(converter);
  }

  @Override
  public ProductConverter get() {
    // Resolves the provider on every call and passes the result to the converter overload, so each
    // call returns a new ProductConverter.
    return create(converter.get());
  }
}
