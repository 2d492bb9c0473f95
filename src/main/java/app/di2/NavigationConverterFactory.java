/*
 * Supplies the Converter from CssResponse to Navigation. get() fetches a NavigationConverter from
 * its provider and passes it through ConverterModule.provideNavigationConverter, which returns
 * that same object under the interface type. The factory stores nothing besides the provider.
 */
package app.di2;

import app.search4.NavigationConverter;
import com.evtetra.common.model.bo.productlist.Navigation;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.snpl.datalayer.dto.CssResponse;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationConverterFactory implements Factory<Converter<CssResponse, Navigation>> {
  private final Provider<NavigationConverter> sourceProvider;

  private NavigationConverterFactory(Provider<NavigationConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Converter<CssResponse, Navigation> get() {
    return provideNavigationConverter(sourceProvider.get());
  }

  public static Converter<CssResponse, Navigation> provideNavigationConverter(
      NavigationConverter source) {
    // A null converter raises a NullPointerException here instead of reaching the code that uses
    // it.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideNavigationConverter(source));
  }

  public static NavigationConverterFactory create(Provider<NavigationConverter> sourceProvider) {
    return new NavigationConverterFactory(sourceProvider);
  }
}
