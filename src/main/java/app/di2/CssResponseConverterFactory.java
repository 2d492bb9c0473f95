/*
 * Supplies the Converter from CssResponse to ProductList2. get() fetches a ProductListConverter
 * from its provider and passes it to ConverterModule.provideCssConverter, which returns the same
 * object under the interface type. Nothing is cached, so repeated get() calls return whatever the
 * provider yields each time.
 */
package app.di2;

import app.search4.ProductListConverter;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import app.product3.ProductList2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CssResponseConverterFactory implements Factory<Converter<CssResponse, ProductList2>> {
  private final Provider<ProductListConverter> sourceProvider;

  private CssResponseConverterFactory(Provider<ProductListConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Converter<CssResponse, ProductList2> get() {
    return provideCssResponseConverter(sourceProvider.get());
  }

  public static Converter<CssResponse, ProductList2> provideCssResponseConverter(
      ProductListConverter source) {
    // Throws a NullPointerException if the converter is null.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideCssConverter(source));
  }

  public static CssResponseConverterFactory create(Provider<ProductListConverter> sourceProvider) {
    return new CssResponseConverterFactory(sourceProvider);
  }
}
