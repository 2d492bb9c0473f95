package app.paymentitems;

import org.greenrobot.eventbus.EventBus;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a PaymentOfferDetailsItem with the event bus taken from the provider at each get().
 */
public final class PaymentOfferDetailsItemFactory implements e_2<PaymentOfferDetailsItem> {
  private final j_2<EventBus> eventBusProvider;

  private PaymentOfferDetailsItemFactory(j_2<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static PaymentOfferDetailsItemFactory create(j_2<EventBus> eventBusProvider) {
    return new PaymentOfferDetailsItemFactory(eventBusProvider);
  }

  public static PaymentOfferDetailsItem newInstance(EventBus eventBus) {
    return new PaymentOfferDetailsItem(eventBus);
  }

  @Override
  public PaymentOfferDetailsItem get() {
    // A new item is built per call.
    return newInstance(eventBusProvider.get());
  }
}
