package app.checkout.mapper;

import java.util.Locale;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a DateFormatConverter from a pattern string and a locale.
 */
public final class StringLocaleFactory implements e_2<DateFormatConverter> {
  private final j_2<String> stringProvider;

  private final j_2<Locale> localeProvider;

  private StringLocaleFactory(j_2<String> stringProvider, j_2<Locale> localeProvider) {
    this.stringProvider = stringProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatConverter get() {
    // Both providers are read on every get call, so each call gives a new converter.
    return newInstance(stringProvider.get(), localeProvider.get());
  }

  public static StringLocaleFactory create(j_2<String> stringProvider,
      j_2<Locale> localeProvider) {
    return new StringLocaleFactory(stringProvider, localeProvider);
  }

  public static DateFormatConverter newInstance(String stringPattern, Locale locale) {
    return new DateFormatConverter(stringPattern, locale);
  }
}
