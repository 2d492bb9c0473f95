/*
 * Builds OptionsPresenter instances from an event bus provider and a section tracker provider.
 */
package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OptionsPresenterFactory implements Factory<OptionsPresenter> {
  private final Provider<EventBus> navigatorProvider;

  private final Provider<SectionTracker> viewBinderProvider;

  private OptionsPresenterFactory(
      Provider<EventBus> navigatorProvider, Provider<SectionTracker> viewBinderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public OptionsPresenter get() {
    // Each call asks both providers again and returns a new presenter.
    return newInstance(navigatorProvider.get(), viewBinderProvider.get());
  }

  public static OptionsPresenterFactory create(
      Provider<EventBus> navigatorProvider, Provider<SectionTracker> viewBinderProvider) {
    return new OptionsPresenterFactory(navigatorProvider, viewBinderProvider);
  }

  /**
   * Lets callers that already hold the event bus and tracker build a presenter without providers.
   */
  public static OptionsPresenter newInstance(EventBus navigator, SectionTracker viewBinder) {
    return new OptionsPresenter(navigator, viewBinder);
  }
}
