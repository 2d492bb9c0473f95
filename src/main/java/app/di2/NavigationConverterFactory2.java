/*
 * Provides the Converter<String, NavigationState> binding that turns a string into a
 * NavigationState. It takes a NavigationStateConverter from its provider and passes it to the
 * static ConverterModule.provideNavigationStateConverter.
 */
package app.di2;

import app.navigation5.NavigationStateConverter;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationConverterFactory2
    implements Factory<Converter<String, NavigationState>> {
  private final Provider<NavigationStateConverter> converterProvider;

  private NavigationConverterFactory2(Provider<NavigationStateConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static NavigationConverterFactory2 create(
      Provider<NavigationStateConverter> converterProvider) {
    return new NavigationConverterFactory2(converterProvider);
  }

  /**
   * Entry for callers holding a converter already. The module's return value is checked for null,
   * and a null raises a NullPointerException rather than being handed on.
   */
  public static Converter<String, NavigationState> provideNavigationConverter(
      NavigationStateConverter converter) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideNavigationStateConverter(converter));
  }

  @Override
  public Converter<String, NavigationState> get() {
    // The converter is looked up on each call, not cached in this factory.
    return provideNavigationConverter(converterProvider.get());
  }
}
