/*
 * Builds DateParseConverter objects from a pattern string and a Locale supplied by providers. The
 * factory itself only stores the providers.
 */
package app.checkout.mapper;

import java.util.Locale;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StringLocaleProviderFactory implements Factory<DateParseConverter> {
  private final Provider<String> stringProvider;

  private final Provider<Locale> localeProvider;

  private StringLocaleProviderFactory(Provider<String> stringProvider, Provider<Locale> localeProvider) {
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateParseConverter get() {
    // Both providers are resolved on each call, so a change in the provided pattern or locale
    // affects only converters built afterwards.
    return newInstance(stringProvider.get(), localeProvider.get());
  }

  public static StringLocaleProviderFactory create(Provider<String> stringProvider,
      Provider<Locale> localeProvider) {
    return new StringLocaleProviderFactory(stringProvider, localeProvider);
  }

  public static DateParseConverter newInstance(String stringPattern, Locale locale) {
    return new DateParseConverter(stringPattern, locale);
  }
}
