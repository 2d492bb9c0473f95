package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import bus.EventBus;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an AddressPresenter. Both providers are read on every get call, so each call gives back a
 * new presenter.
 */
public final class AddressPresenterFactory implements e_2<AddressPresenter> {
  private final j_2<EventBus> navigatorProvider;

  private final j_2<SectionTracker> viewBinderProvider;

  private AddressPresenterFactory(
      j_2<EventBus> navigatorProvider, j_2<SectionTracker> viewBinderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public AddressPresenter get() {
    return newInstance(navigatorProvider.get(), viewBinderProvider.get());
  }

  public static AddressPresenterFactory create(
      j_2<EventBus> navigatorProvider, j_2<SectionTracker> viewBinderProvider) {
    return new AddressPresenterFactory(navigatorProvider, viewBinderProvider);
  }

  public static AddressPresenter newInstance(EventBus navigator, SectionTracker viewBinder) {
    return new AddressPresenter(navigator, viewBinder);
  }
}
