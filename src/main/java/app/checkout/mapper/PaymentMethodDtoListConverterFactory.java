/*
 * Dagger factory that builds a PaymentMethodDtoListConverter around the DTO-to-PaymentMethod
 * converter supplied by its provider.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.utils.converters.Converter;

import payment.PaymentMethod;

public final class PaymentMethodDtoListConverterFactory
    implements dagger.internal.Factory<PaymentMethodDtoListConverter> {
  private final dagger.internal.Provider<Converter<PaymentMethodDTO, PaymentMethod>> converterProvider;

  private PaymentMethodDtoListConverterFactory(
      dagger.internal.Provider<Converter<PaymentMethodDTO, PaymentMethod>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public PaymentMethodDtoListConverter get() {
    // The provider is read on every get(), so each call returns a new list converter. Whether the
    // element converter is shared depends on its binding.
    return newInstance(converterProvider.get());
  }

  public static PaymentMethodDtoListConverterFactory create(
      dagger.internal.Provider<Converter<PaymentMethodDTO, PaymentMethod>> converterProvider) {
    return new PaymentMethodDtoListConverterFactory(converterProvider);
  }

  /**
   * Callable without a factory instance. It only forwards the argument to the constructor.
   */
  public static PaymentMethodDtoListConverter newInstance(Converter<PaymentMethodDTO, PaymentMethod> converter) {
    return new PaymentMethodDtoListConverter(converter);
  }
}
