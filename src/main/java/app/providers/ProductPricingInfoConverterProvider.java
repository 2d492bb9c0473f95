/*
 * Dagger factory for ProductPricingInfoConverter that holds two providers, one for the
 * SpecialPriceType2 to ContentSpecialPriceBO converter and one for the ComparisonPrice to
 * ContentComparisonPrice converter. The provider overload of create only stores them. get()
 * resolves both on every call and hands them to the converter overload, which calls the
 * constructor, so each get() returns a new converter.
 */
package app.providers;

import app.content.ContentComparisonPrice;
import app.content.ContentSpecialPriceBO;
import app.product3.ComparisonPrice;
import app.product3.SpecialPriceType2;

import com.evtetra.common.utils.converters.Converter;

public final class ProductPricingInfoConverterProvider implements dagger.internal.Factory<ProductPricingInfoConverter> {
  private final dagger.internal.Provider<Converter<SpecialPriceType2, ContentSpecialPriceBO>> firstConverter;

  private final dagger.internal.Provider<Converter<ComparisonPrice, ContentComparisonPrice>> secondConverter;

  private ProductPricingInfoConverterProvider(
      dagger.internal.Provider<Converter<SpecialPriceType2, ContentSpecialPriceBO>> firstConverter,
      dagger.internal.Provider<Converter<ComparisonPrice, ContentComparisonPrice>> secondConverter) {
    this.firstConverter = firstConverter;
    this.secondConverter = secondConverter;
  }

  public static ProductPricingInfoConverterProvider create(
      dagger.internal.Provider<Converter<SpecialPriceType2, ContentSpecialPriceBO>> firstConverter,
      dagger.internal.Provider<Converter<ComparisonPrice, ContentComparisonPrice>> secondConverter) {
    return new ProductPricingInfoConverterProvider(firstConverter, secondConverter);
  }

  public static ProductPricingInfoConverter create(
      Converter<SpecialPriceType2, ContentSpecialPriceBO> firstConverter,
      Converter<ComparisonPrice, ContentComparisonPrice> secondConverter) {
    return new ProductPricingInfoConverter(firstConverter, secondConverter);
  }

  @Override
  public ProductPricingInfoConverter get() {
    // Resolves firstConverter before secondConverter; the argument order follows the converter's
    // constructor, and the two distinct generic types stop a swapped pair from compiling.
    return create(firstConverter.get(), secondConverter.get());
  }
}
