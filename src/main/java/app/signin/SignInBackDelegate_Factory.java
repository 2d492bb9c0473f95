/*
 * Dagger factory that builds a SignInBackDelegate from an EventBus provider.
 */
package app.signin;

import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignInBackDelegate_Factory implements Factory<SignInBackDelegate> {
  private final Provider<EventBus> eventBusProvider;

  private SignInBackDelegate_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static SignInBackDelegate_Factory create(Provider<EventBus> eventBusProvider) {
    return new SignInBackDelegate_Factory(eventBusProvider);
  }

  public static SignInBackDelegate newInstance(EventBus eventBus) {
    return new SignInBackDelegate(eventBus);
  }

  @Override
  public SignInBackDelegate get() {
    // Resolves the EventBus on every call; the new delegate still needs layout and formState from
    // SignInBackDelegate.Factory.create.
    return newInstance(eventBusProvider.get());
  }
}
