package app.signin;

import bus.EventBus;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds a SignInBackDelegate from the event bus provider.
 */
public final class SignInBackDelegate_Factory implements e_2<SignInBackDelegate> {
  private final j_2<EventBus> eventBusProvider;

  private SignInBackDelegate_Factory(j_2<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static SignInBackDelegate_Factory create(j_2<EventBus> eventBusProvider) {
    return new SignInBackDelegate_Factory(eventBusProvider);
  }

  /**
   * Direct construction that skips the provider.
   */
  public static SignInBackDelegate newInstance(EventBus eventBus) {
    return new SignInBackDelegate(eventBus);
  }

  @Override
  public SignInBackDelegate get() {
    return newInstance(eventBusProvider.get());
  }
}
