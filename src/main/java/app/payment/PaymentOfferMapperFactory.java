/*
 * Supplies PaymentOfferMapper instances for dependency injection; create returns one lazily built
 * factory, and get() makes a new stateless mapper on every call.
 */
package app.payment;

import dagger.internal.Factory;

public final class PaymentOfferMapperFactory implements Factory<PaymentOfferMapper> {
  @Override 
  public PaymentOfferMapper get() {
    return newInstance();
  }

  public static PaymentOfferMapperFactory create() {
    return PaymentOfferMapperHolder.INSTANCE;
  }

  public static PaymentOfferMapper newInstance() {
    return new PaymentOfferMapper();
  }

  /**
   * Created on the first create() call; JVM class initialization makes this thread-safe.
   */
  private static final class PaymentOfferMapperHolder {
    static final PaymentOfferMapperFactory INSTANCE = new PaymentOfferMapperFactory();
  }
}
