/*
 * Supplies RefinementSelectActionFactory objects through Dagger's Factory interface. It keeps the
 * event-bus provider and hands that provider itself, not a resolved bus, to each new object, so
 * the bus is looked up only when that object asks for it.
 */
package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventBusPresenterFactory implements Factory<RefinementSelectActionFactory> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private EventBusPresenterFactory(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static EventBusPresenterFactory create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider) {
    return new EventBusPresenterFactory(eventBusProvider);
  }

  public static RefinementSelectActionFactory newInstance(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus) {
    return new RefinementSelectActionFactory(eventBus);
  }

  @Override
  public RefinementSelectActionFactory get() {
    return newInstance(eventBusProvider);
  }
}
