/*
 * Supplies PaymentOfferDetailsItem instances. Each get() takes an EventBus from the stored
 * provider and builds a new item with it, while newInstance() takes the bus straight from the
 * caller.
 */
package app.paymentitems;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentOfferDetailsItemFactory implements Factory<PaymentOfferDetailsItem> {
  private final Provider<EventBus> eventBusProvider;

  private PaymentOfferDetailsItemFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static PaymentOfferDetailsItemFactory create(Provider<EventBus> eventBusProvider) {
    return new PaymentOfferDetailsItemFactory(eventBusProvider);
  }

  public static PaymentOfferDetailsItem newInstance(EventBus eventBus) {
    return new PaymentOfferDetailsItem(eventBus);
  }

  @Override
  public PaymentOfferDetailsItem get() {
    return newInstance(eventBusProvider.get());
  }
}
