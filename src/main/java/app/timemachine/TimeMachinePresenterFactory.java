/*
 * Dagger factory for TimeMachinePresenter, whose constructor is package-private, so this class in
 * the same package can call it. The create method stores the navigator, tracker and event bus
 * providers, and get resolves all three in that order on each call. The presenter it returns has
 * no view or model until TimeMachineModuleCreator.bind supplies them.
 */
package app.timemachine;

import tracking.Tracker;
import app.callbacks.ViewCallback;
import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimeMachinePresenterFactory implements Factory<TimeMachinePresenter> {
  private final Provider<ViewCallback> navigatorProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private TimeMachinePresenterFactory(
      Provider<ViewCallback> navigatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<EventBus> eventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public TimeMachinePresenter get() {
    return newInstance(
        navigatorProvider.get(), trackerProvider.get(), eventBusProvider.get());
  }

  public static TimeMachinePresenterFactory create(
      Provider<ViewCallback> navigatorProvider,
      Provider<Tracker> trackerProvider,
      Provider<EventBus> eventBusProvider) {
    return new TimeMachinePresenterFactory(navigatorProvider, trackerProvider, eventBusProvider);
  }

  public static TimeMachinePresenter newInstance(
      ViewCallback navigator, Tracker tracker, EventBus eventBus) {
    return new TimeMachinePresenter(navigator, tracker, eventBus);
  }
}
