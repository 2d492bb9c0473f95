package app.checkout.mapper;

import java.util.Locale;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a DateParseConverter from a pattern string and a locale. Both providers are read on every
 * get call, so each call yields a new converter.
 */
public final class StringLocaleProviderFactory implements e_2<DateParseConverter> {
  private final j_2<String> stringProvider;

  private final j_2<Locale> localeProvider;

  private StringLocaleProviderFactory(j_2<String> stringProvider, j_2<Locale> localeProvider) {
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateParseConverter get() {
    // The string provider is read before the locale provider.
    return newInstance(stringProvider.get(), localeProvider.get());
  }

  public static StringLocaleProviderFactory create(j_2<String> stringProvider,
      j_2<Locale> localeProvider) {
    return new StringLocaleProviderFactory(stringProvider, localeProvider);
  }

  public static DateParseConverter newInstance(String stringPattern, Locale locale) {
    return new DateParseConverter(stringPattern, locale);
  }
}
