package app.module3;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new HeaderModule on each get, using the event bus the provider returns at that time.
 */
public final class SessionPresenterFactory implements Factory<HeaderModule> {
  private final Provider<EventBus> provider;

  private SessionPresenterFactory(Provider<EventBus> provider) {
    this.provider = provider;
  }

  public static SessionPresenterFactory of(Provider<EventBus> provider) {
    return new SessionPresenterFactory(provider);
  }

  public static HeaderModule create(EventBus eventBus) {
    return new HeaderModule(eventBus);
  }

  @Override
  public HeaderModule get() {
    return create(provider.get());
  }
}
