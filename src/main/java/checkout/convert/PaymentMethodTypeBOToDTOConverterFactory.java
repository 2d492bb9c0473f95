/*
 * Supplies a new PaymentMethodTypeBOToDTOConverter on every get or create call. The factory itself
 * is one shared instance, created lazily through the holder class the first time instance() runs.
 */
package checkout.convert;

import dagger.internal.Factory;

public final class PaymentMethodTypeBOToDTOConverterFactory implements Factory<PaymentMethodTypeBOToDTOConverter> {
  public static PaymentMethodTypeBOToDTOConverterFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static PaymentMethodTypeBOToDTOConverter create() {
    return new PaymentMethodTypeBOToDTOConverter();
  }

  @Override
  public PaymentMethodTypeBOToDTOConverter get() {
    return create();
  }

  private static final class SingletonHolder {
    static final PaymentMethodTypeBOToDTOConverterFactory INSTANCE = new PaymentMethodTypeBOToDTOConverterFactory();
  }
}
