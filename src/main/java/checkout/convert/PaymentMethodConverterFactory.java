/*
 * Supplies a new PaymentMethodConverter on each get or create call. The factory itself is one
 * lazily created shared instance, held in a nested holder class.
 */
package checkout.convert;

import dagger.internal.Factory;

public final class PaymentMethodConverterFactory implements Factory<PaymentMethodConverter> {
  public static PaymentMethodConverterFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static PaymentMethodConverter create() {
    return new PaymentMethodConverter();
  }

  @Override
  public PaymentMethodConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final PaymentMethodConverterFactory INSTANCE = new PaymentMethodConverterFactory();
  }
}
