/*
 * Builds DateFormatConverter objects from a pattern string and a Locale, both supplied by injected
 * providers. get() reads the two providers and passes their values to newInstance().
 */
package app.checkout.mapper;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringLocaleFactory implements Factory<DateFormatConverter> {
  private final Provider<String> stringProvider;

  private final Provider<Locale> localeProvider;

  private StringLocaleFactory(Provider<String> stringProvider, Provider<Locale> localeProvider) {
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatConverter get() {
    // Providers are read on every call, pattern first and locale second, matching the converter
    // constructor's order.
    return newInstance(stringProvider.get(), localeProvider.get());
  }

  public static StringLocaleFactory create(Provider<String> stringProvider,
      Provider<Locale> localeProvider) {
    return new StringLocaleFactory(stringProvider, localeProvider);
  }

  public static DateFormatConverter newInstance(String stringPattern, Locale locale) {
    return new DateFormatConverter(stringPattern, locale);
  }
}
