/*
 * Factory for GiftOptionListConverter. It wraps a provider of the GiftOption-to-GiftOptionBO
 * element converter. Each get() call resolves that provider again and builds a new list converter
 * through newInstance().
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionListConverterFactory implements Factory<GiftOptionListConverter> {
  private final Provider<Converter<GiftOption, GiftOptionBO>> converterProvider;

  private GiftOptionListConverterFactory(
      Provider<Converter<GiftOption, GiftOptionBO>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public GiftOptionListConverter get() {
    return newInstance(converterProvider.get());
  }

  public static GiftOptionListConverterFactory create(
      Provider<Converter<GiftOption, GiftOptionBO>> converterProvider) {
    return new GiftOptionListConverterFactory(converterProvider);
  }

  public static GiftOptionListConverter newInstance(
      Converter<GiftOption, GiftOptionBO> converter) {
    return new GiftOptionListConverter(converter);
  }
}
