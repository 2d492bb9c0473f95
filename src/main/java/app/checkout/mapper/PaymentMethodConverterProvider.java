/*
 * Dagger factory for PaymentMethodConverter, which needs no inputs; one factory instance is shared
 * via the lazily loaded InstanceHolder, while get() builds a new converter each time.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class PaymentMethodConverterProvider implements Factory<PaymentMethodConverter> {
  @Override
  public PaymentMethodConverter get() {
    return create();
  }

  public static PaymentMethodConverterProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMethodConverter create() {
    return new PaymentMethodConverter();
  }

  private static final class InstanceHolder {
    static final PaymentMethodConverterProvider INSTANCE = new PaymentMethodConverterProvider();
  }
}
