/*
 * Dagger factory for DateFormatConverter2. create() stores providers for the app configuration and
 * the locale, and each get() resolves both and builds a new converter through provide(). Because
 * the converter reads the pattern in its constructor, each get() picks up whatever configuration
 * and locale the providers return at that moment.
 */
package app.checkout.mapper;

import java.util.Locale;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateFormatConverterFactory implements Factory<DateFormatConverter2> {
  private final Provider<AppConfiguration> dateConfigProvider;

  private final Provider<Locale> localeProvider;

  private DateFormatConverterFactory(Provider<AppConfiguration> dateConfigProvider,
      Provider<Locale> localeProvider) {
    this.dateConfigProvider = dateConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatConverter2 get() {
    // Configuration is resolved before locale, matching the parameter order of provide().
    return provide(dateConfigProvider.get(), localeProvider.get());
  }

  public static DateFormatConverterFactory create(Provider<AppConfiguration> dateConfigProvider,
      Provider<Locale> localeProvider) {
    return new DateFormatConverterFactory(dateConfigProvider, localeProvider);
  }

  public static DateFormatConverter2 provide(AppConfiguration dateConfig, Locale locale) {
    return new DateFormatConverter2(dateConfig, locale);
  }
}
