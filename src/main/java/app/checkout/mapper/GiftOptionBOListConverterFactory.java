/*
 * Factory for GiftOptionBOListConverter. The element converter comes from an injected provider.
 * create() wraps the provider, and get() pulls a converter from it on each call and passes it to
 * newInstance().
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionBOListConverterFactory implements Factory<GiftOptionBOListConverter> {
  private final Provider<Converter<GiftOptionBO, GiftOption>> converterProvider;

  private GiftOptionBOListConverterFactory(
      Provider<Converter<GiftOptionBO, GiftOption>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public GiftOptionBOListConverter get() {
    // The provider is queried every time, so list converters share an element converter only if
    // the provider returns the same one.
    return newInstance(converterProvider.get());
  }

  public static GiftOptionBOListConverterFactory create(
      Provider<Converter<GiftOptionBO, GiftOption>> converterProvider) {
    return new GiftOptionBOListConverterFactory(converterProvider);
  }

  public static GiftOptionBOListConverter newInstance(
      Converter<GiftOptionBO, GiftOption> converter) {
    return new GiftOptionBOListConverter(converter);
  }
}
