/*
 * Builds AddressPresenter instances from an event bus provider and a section tracker provider.
 */
package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import org.greenrobot.eventbus.EventBus;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressPresenterFactory implements Factory<AddressPresenter> {
  private final Provider<EventBus> navigatorProvider;

  private final Provider<SectionTracker> viewBinderProvider;

  private AddressPresenterFactory(
      Provider<EventBus> navigatorProvider, Provider<SectionTracker> viewBinderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public AddressPresenter get() {
    // Each call asks both providers again and returns a new presenter.
    return newInstance(navigatorProvider.get(), viewBinderProvider.get());
  }

  public static AddressPresenterFactory create(
      Provider<EventBus> navigatorProvider, Provider<SectionTracker> viewBinderProvider) {
    return new AddressPresenterFactory(navigatorProvider, viewBinderProvider);
  }

  /**
   * Lets callers that already hold the event bus and tracker build a presenter without providers.
   */
  public static AddressPresenter newInstance(EventBus navigator, SectionTracker viewBinder) {
    return new AddressPresenter(navigator, viewBinder);
  }
}
