package app.payment;

import yq0.e_2;

/**
 * Stateless factory shared through a lazily created holder singleton. Each get() still returns a
 * new mapper.
 */
public final class PaymentOfferMapperFactory implements e_2<PaymentOfferMapper> {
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

  private static final class PaymentOfferMapperHolder {
    static final PaymentOfferMapperFactory INSTANCE = new PaymentOfferMapperFactory();
  }
}
