package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a GiftOptionBOListConverter around the element converter from the provider.
 */
public final class GiftOptionBOListConverterFactory implements e_2<GiftOptionBOListConverter> {
  private final j_2<Converter<GiftOptionBO, GiftOption>> converterProvider;

  private GiftOptionBOListConverterFactory(
      j_2<Converter<GiftOptionBO, GiftOption>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public GiftOptionBOListConverter get() {
    // The provider is resolved on each get call and not cached, so every returned list converter
    // gets whatever element converter the provider gives at that moment.
    return newInstance(converterProvider.get());
  }

  public static GiftOptionBOListConverterFactory create(
      j_2<Converter<GiftOptionBO, GiftOption>> converterProvider) {
    return new GiftOptionBOListConverterFactory(converterProvider);
  }

  public static GiftOptionBOListConverter newInstance(
      Converter<GiftOptionBO, GiftOption> converter) {
    return new GiftOptionBOListConverter(converter);
  }
}
