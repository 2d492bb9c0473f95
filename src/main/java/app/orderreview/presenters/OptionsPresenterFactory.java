package app.orderreview.presenters;

import app.checkout5.SectionTracker;
import bus.EventBus;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds an OptionsPresenter. Both providers are read on every get call, so each call gives back a
 * new presenter.
 */
public final class OptionsPresenterFactory implements e_2<OptionsPresenter> {
  private final j_2<EventBus> navigatorProvider;

  private final j_2<SectionTracker> viewBinderProvider;

  private OptionsPresenterFactory(
      j_2<EventBus> navigatorProvider, j_2<SectionTracker> viewBinderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public OptionsPresenter get() {
    return newInstance(navigatorProvider.get(), viewBinderProvider.get());
  }

  public static OptionsPresenterFactory create(
      j_2<EventBus> navigatorProvider, j_2<SectionTracker> viewBinderProvider) {
    return new OptionsPresenterFactory(navigatorProvider, viewBinderProvider);
  }

  public static OptionsPresenter newInstance(EventBus navigator, SectionTracker viewBinder) {
    return new OptionsPresenter(navigator, viewBinder);
  }
}
