/*
 * create() stores both providers, and provide() passes the resolved configuration and locale
 * straight to the DateFormatConverter3 constructor. Apart from the two providers the factory keeps
 * no state, so each get() returns a new converter.
 */
package app.checkout.mapper;

import java.util.Locale;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DateFormatConverter3, resolving configuration and locale on every get().
 */
public final class LocalizedDateConverterFactory implements Factory<DateFormatConverter3> {
  private final Provider<AppConfiguration> dateConfigProvider;

  private final Provider<Locale> localeProvider;

  /**
   * Private, so instances come only from create(); neither provider is called until get() runs.
   */
  private LocalizedDateConverterFactory(Provider<AppConfiguration> dateConfigProvider,
      Provider<Locale> localeProvider) {
    this.dateConfigProvider = dateConfigProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public DateFormatConverter3 get() {
    return provide(dateConfigProvider.get(), localeProvider.get());
  }

  public static LocalizedDateConverterFactory create(
      Provider<AppConfiguration> dateConfigProvider, Provider<Locale> localeProvider) {
    return new LocalizedDateConverterFactory(dateConfigProvider, localeProvider);
  }

  /**
   * Static, so code already holding a configuration and a locale can build the converter without a
   * factory; each call returns a new object.
   */
  public static DateFormatConverter3 provide(AppConfiguration dateConfig, Locale locale) {
    return new DateFormatConverter3(dateConfig, locale);
  }
}
