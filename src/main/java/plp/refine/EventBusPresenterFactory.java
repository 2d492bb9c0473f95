package plp.refine;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Passes the provider itself, not an instance, to each new presenter.
 */
public final class EventBusPresenterFactory implements Factory<EventBusPresenter> {
  private final Provider<b11.EventBus> eventBusProvider;

  private EventBusPresenterFactory(Provider<b11.EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static EventBusPresenterFactory create(Provider<b11.EventBus> eventBusProvider) {
    return new EventBusPresenterFactory(eventBusProvider);
  }

  public static EventBusPresenter newInstance(javax.inject.Provider<b11.EventBus> eventBus) {
    return new EventBusPresenter(eventBus);
  }

  @Override
  public EventBusPresenter get() {
    return newInstance(eventBusProvider);
  }
}
