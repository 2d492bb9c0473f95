package app.paymentitems;

import b11.c_2;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a PaymentOfferDetailsItem with the event bus taken from the provider at each get().
 */
public final class PaymentOfferDetailsItemFactory implements Factory<PaymentOfferDetailsItem> {
  private final Provider<c_2> eventBusProvider;

  private PaymentOfferDetailsItemFactory(Provider<c_2> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static PaymentOfferDetailsItemFactory create(Provider<c_2> eventBusProvider) {
    return new PaymentOfferDetailsItemFactory(eventBusProvider);
  }

  public static PaymentOfferDetailsItem newInstance(c_2 eventBus) {
    return new PaymentOfferDetailsItem(eventBus);
  }

  @Override
  public PaymentOfferDetailsItem get() {
    // A new item is built per call.
    return newInstance(eventBusProvider.get());
  }
}
