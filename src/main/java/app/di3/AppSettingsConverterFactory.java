/*
 * Exposes the AppSettingsConverter as the generic Converter from AppSettingsDto to AppSettings, so
 * consumers can depend on the interface. It resolves the concrete converter and passes it to
 * AppSettingsModule.bindAppSettingsConverter, which returns the same object.
 */
package app.di3;

import com.evtetra.common.appsettings.model.AppSettings;
import com.evtetra.common.model.dto.appsettings.AppSettingsDto;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.v2.platform.settings.AppSettingsConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSettingsConverterFactory implements Factory<Converter<AppSettingsDto, AppSettings>> {
  private final Provider<AppSettingsConverter> converterProvider;

  private AppSettingsConverterFactory(Provider<AppSettingsConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public Converter<AppSettingsDto, AppSettings> get() {
    // Asks converterProvider on every call; whether the same converter comes back is up to that
    // provider.
    return provideAppSettingsConverter(converterProvider.get());
  }

  public static AppSettingsConverterFactory create(Provider<AppSettingsConverter> converterProvider) {
    return new AppSettingsConverterFactory(converterProvider);
  }

  public static Converter<AppSettingsDto, AppSettings> provideAppSettingsConverter(
      AppSettingsConverter converter) {
    // The binding returns its argument unchanged, so this check fails only when the provider
    // yielded null.
    return Preconditions.checkNotNullFromProvides(AppSettingsModule.bindAppSettingsConverter(converter));
  }
}
