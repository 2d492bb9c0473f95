/*
 * Dagger factory that builds SubmitButtonPresenter from an EventBus provider.
 */
package app.presenters;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitButtonPresenterProvider implements Factory<SubmitButtonPresenter> {
  private final Provider<EventBus> dispatcherProvider;

  private SubmitButtonPresenterProvider(Provider<EventBus> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubmitButtonPresenter get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Only stores the provider.
   */
  public static SubmitButtonPresenterProvider create(Provider<EventBus> dispatcherProvider) {
    return new SubmitButtonPresenterProvider(dispatcherProvider);
  }

  public static SubmitButtonPresenter newInstance(EventBus dispatcher) {
    return new SubmitButtonPresenter(dispatcher);
  }
}
