/*
 * Dagger factory that builds ForgotPasswordPresenter from an EventBus provider.
 */
package app.presenters;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForgotPasswordPresenterProvider implements Factory<ForgotPasswordPresenter> {
  private final Provider<EventBus> dispatcherProvider;

  private ForgotPasswordPresenterProvider(Provider<EventBus> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Only stores the provider; no presenter is built here.
   */
  public static ForgotPasswordPresenterProvider create(Provider<EventBus> dispatcherProvider) {
    return new ForgotPasswordPresenterProvider(dispatcherProvider);
  }

  public static ForgotPasswordPresenter newInstance(EventBus dispatcher) {
    return new ForgotPasswordPresenter(dispatcher);
  }
}
