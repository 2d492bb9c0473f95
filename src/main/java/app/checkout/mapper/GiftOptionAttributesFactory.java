/*
 * Dagger factory for GiftOptionConverter, built around a converter from
 * AdditionalGiftOptionAttributes to AdditionalGiftOptionAttributesBO. create() stores the
 * provider, and get() resolves it and passes the result to provide(), which constructs a new
 * GiftOptionConverter on each call.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionAttributesFactory implements Factory<GiftOptionConverter> {
  /**
   * Maps DTO to BO, the reverse of the direction that GiftOptionConverterFactory supplies to
   * GiftOptionConverter2, so the two providers are not interchangeable.
   */
  private final Provider<Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO>> converterProvider;

  private GiftOptionAttributesFactory(Provider<Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public GiftOptionConverter get() {
    return provide(converterProvider.get());
  }

  public static GiftOptionAttributesFactory create(Provider<Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO>> converterProvider) {
    return new GiftOptionAttributesFactory(converterProvider);
  }

  public static GiftOptionConverter provide(
      Converter<AdditionalGiftOptionAttributes, AdditionalGiftOptionAttributesBO> converter) {
    return new GiftOptionConverter(converter);
  }
}
