/*
 * Dagger factory that wraps the PaymentMethod-to-DTO converter from its provider in a new
 * PaymentMethodListConverter2 on each get().
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import payment.PaymentMethod;

public final class PaymentMethodListConverterFactory
    implements dagger.internal.Factory<PaymentMethodListConverter2> {
  private final dagger.internal.Provider<Converter<PaymentMethod, PaymentMethodDTO>> converterProvider;

  /**
   * Private, so instances come from create(), which stores the provider without calling it.
   */
  private PaymentMethodListConverterFactory(
      dagger.internal.Provider<Converter<PaymentMethod, PaymentMethodDTO>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public PaymentMethodListConverter2 get() {
    return newInstance(converterProvider.get());
  }

  public static PaymentMethodListConverterFactory create(
      dagger.internal.Provider<Converter<PaymentMethod, PaymentMethodDTO>> converterProvider) {
    return new PaymentMethodListConverterFactory(converterProvider);
  }

  /**
   * Static, so the converter can be built without any provider. The argument goes straight to the
   * PaymentMethodListConverter2 constructor.
   */
  public static PaymentMethodListConverter2 newInstance(Converter<PaymentMethod, PaymentMethodDTO> converter) {
    return new PaymentMethodListConverter2(converter);
  }
}
