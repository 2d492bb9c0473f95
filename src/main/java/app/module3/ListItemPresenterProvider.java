/*
 * Dagger factory that builds a CheckoutButtonsDelegate around an event bus. create stores the bus
 * provider, and each get call pulls a bus and passes it to newInstance, which calls the delegate's
 * constructor.
 */
package app.module3;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListItemPresenterProvider implements Factory<CheckoutButtonsDelegate> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private ListItemPresenterProvider(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public CheckoutButtonsDelegate get() {
    // A new delegate is built on every call, so no instance is shared by this factory.
    return newInstance(eventBusProvider.get());
  }

  public static ListItemPresenterProvider create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    return new ListItemPresenterProvider(eventBusProvider);
  }

  public static CheckoutButtonsDelegate newInstance(org.greenrobot.eventbus.EventBus eventBus) {
    return new CheckoutButtonsDelegate(eventBus);
  }
}
