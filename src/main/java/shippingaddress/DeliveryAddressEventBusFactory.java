/*
 * Dagger factory building a DeliveryAddressPresenter around the EventBus its provider returns.
 * Each get() makes a new presenter, and that presenter posts its select and edit events on this
 * bus.
 */
package shippingaddress;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeliveryAddressEventBusFactory implements Factory<DeliveryAddressPresenter> {
  private final Provider<EventBus> provider;

  private DeliveryAddressEventBusFactory(Provider<EventBus> provider) {
    this.provider = provider;
  }

  @Override
  public DeliveryAddressPresenter get() {
    return newInstance(provider.get());
  }

  public static DeliveryAddressEventBusFactory create(Provider<EventBus> provider) {
    return new DeliveryAddressEventBusFactory(provider);
  }

  public static DeliveryAddressPresenter newInstance(EventBus eventBus) {
    return new DeliveryAddressPresenter(eventBus);
  }
}
