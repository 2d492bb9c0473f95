/*
 * Each get() asks the provider for the alerts converter and passes it through the static
 * newInstance to the PelmeZaPartialConverter constructor. create() only stores the provider.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;
import java.util.Set;

/**
 * Builds PelmeZaPartialConverter with the injected converter that turns a list of alerts into a
 * string set.
 */
public final class PelmeZaPartialConverterFactory implements dagger.internal.Factory<PelmeZaPartialConverter> {
  /**
   * Read once per get() and never cached here, so the factory holds no converter of its own.
   */
  private final dagger.internal.Provider<Converter<List<ValidationAlert>, Set<String>>> alertsConverterProvider;

  private PelmeZaPartialConverterFactory(
      dagger.internal.Provider<Converter<List<ValidationAlert>, Set<String>>> alertsConverterProvider) {
    this.alertsConverterProvider = alertsConverterProvider;
  }

  @Override
  public PelmeZaPartialConverter get() {
    return newInstance(alertsConverterProvider.get());
  }

  public static PelmeZaPartialConverterFactory create(
      dagger.internal.Provider<Converter<List<ValidationAlert>, Set<String>>> alertsConverterProvider) {
    return new PelmeZaPartialConverterFactory(alertsConverterProvider);
  }

  /**
   * Callable without a factory instance. It neither checks nor keeps the argument, only forwarding
   * it to the constructor.
   */
  public static PelmeZaPartialConverter newInstance(Converter<List<ValidationAlert>, Set<String>> alertsConverter) {
    return new PelmeZaPartialConverter(alertsConverter);
  }
}
