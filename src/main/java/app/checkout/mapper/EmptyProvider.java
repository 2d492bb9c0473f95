/*
 * Dagger factory for PaymentTokenizeResponseConverter with no dependencies; the single factory
 * comes from a lazily loaded holder class, and each get() or create() returns a new converter.
 */
package app.checkout.mapper;

import dagger.internal.Factory;

public final class EmptyProvider implements Factory<PaymentTokenizeResponseConverter> {
  @Override
  public PaymentTokenizeResponseConverter get() {
    return create();
  }

  public static EmptyProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTokenizeResponseConverter create() {
    return new PaymentTokenizeResponseConverter();
  }

  private static final class InstanceHolder {
    static final EmptyProvider INSTANCE = new EmptyProvider();
  }
}
