/*
 * Dagger factory that builds a new DateStringConverter from the configuration provider on each
 * get(); unlike the formatting factories it takes no locale provider, because the converter uses
 * the default locale.
 */
package app.checkout.mapper;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateStringConverterFactory implements Factory<DateStringConverter> {
  private final Provider<AppConfiguration> dateConfigProvider;

  private DateStringConverterFactory(Provider<AppConfiguration> dateConfigProvider) {
    this.dateConfigProvider = dateConfigProvider;
  }

  @Override
  public DateStringConverter get() {
    return provide(dateConfigProvider.get());
  }

  public static DateStringConverterFactory create(Provider<AppConfiguration> dateConfigProvider) {
    return new DateStringConverterFactory(dateConfigProvider);
  }

  /**
   * Can be called directly with a configuration, bypassing the provider.
   */
  public static DateStringConverter provide(AppConfiguration dateConfig) {
    return new DateStringConverter(dateConfig);
  }
}
