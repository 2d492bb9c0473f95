/*
 * Supplies a new PaymentMethodTypeCheckToBOConverter on every get or create call. The factory
 * itself is a single shared instance, created lazily through the nested holder class when
 * instance() is first called.
 */
package checkout.convert;

import dagger.internal.Factory;

public final class PaymentMethodTypeCheckToBOConverterFactory implements Factory<PaymentMethodTypeCheckToBOConverter> {
  public static PaymentMethodTypeCheckToBOConverterFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static PaymentMethodTypeCheckToBOConverter create() {
    return new PaymentMethodTypeCheckToBOConverter();
  }

  @Override
  public PaymentMethodTypeCheckToBOConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final PaymentMethodTypeCheckToBOConverterFactory INSTANCE = new PaymentMethodTypeCheckToBOConverterFactory();
  }
}
