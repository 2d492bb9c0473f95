/*
 * Dagger factory that builds GiftOptionConverter2, the BO-to-DTO gift option mapper. create()
 * keeps the provider of the attributes converter, and each get() resolves it and calls provide().
 * Every call therefore yields a new GiftOptionConverter2 wrapping whatever converter the provider
 * returns.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.AdditionalGiftOptionAttributes;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.AdditionalGiftOptionAttributesBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionConverterFactory implements Factory<GiftOptionConverter2> {
  /**
   * Its type must run from BO to DTO to match the GiftOptionConverter2 constructor;
   * GiftOptionAttributesFactory takes the reverse direction.
   */
  private final Provider<Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes>> converterProvider;

  private GiftOptionConverterFactory(Provider<Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public GiftOptionConverter2 get() {
    return provide(converterProvider.get());
  }

  public static GiftOptionConverterFactory create(Provider<Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes>> converterProvider) {
    return new GiftOptionConverterFactory(converterProvider);
  }

  public static GiftOptionConverter2 provide(
      Converter<AdditionalGiftOptionAttributesBO, AdditionalGiftOptionAttributes> converter) {
    return new GiftOptionConverter2(converter);
  }
}
