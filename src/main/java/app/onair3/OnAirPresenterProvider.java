/*
 * Dagger factory for OnAirPresenter. On every get it resolves a ViewCallback, the navigation
 * test-variant observable, a ListingTracker and a VisibilityController, then builds a new
 * presenter from them.
 */
package app.onair3;

import app.callbacks.ViewCallback;
import app.onairnavigation.OnAirNavigationTestVariantObservable;
import app.listing.tracking.ListingTracker;

import com.evtetra.cms.modules.modules.videoclip.VisibilityController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnAirPresenterProvider implements Factory<OnAirPresenter> {
  private final Provider<ViewCallback> navigatorProvider;

  private final Provider<OnAirNavigationTestVariantObservable> builderProvider;

  private final Provider<ListingTracker> trackerProvider;

  private final Provider<VisibilityController> videoClipProvider;

  private OnAirPresenterProvider(Provider<ViewCallback> navigatorProvider,
      Provider<OnAirNavigationTestVariantObservable> builderProvider,
      Provider<ListingTracker> trackerProvider,
      Provider<VisibilityController> videoClipProvider) {
    this.navigatorProvider = navigatorProvider;
    this.builderProvider = builderProvider;
    this.trackerProvider = trackerProvider;
    this.videoClipProvider = videoClipProvider;
  }

  public static OnAirPresenterProvider create(Provider<ViewCallback> navigatorProvider,
      Provider<OnAirNavigationTestVariantObservable> builderProvider,
      Provider<ListingTracker> trackerProvider,
      Provider<VisibilityController> videoClipProvider) {
    return new OnAirPresenterProvider(navigatorProvider, builderProvider, trackerProvider, videoClipProvider);
  }

  public static OnAirPresenter provide(ViewCallback navigator,
      OnAirNavigationTestVariantObservable builder, ListingTracker tracker,
      VisibilityController videoClip) {
    // The argument order must match the constructor: router, variant source, tracker, then
    // VisibilityController. Creating a presenter has a side effect, since each new presenter
    // registers itself as the listener on the controller it receives.
    return new OnAirPresenter(navigator, builder, tracker, videoClip);
  }

  @Override
  public OnAirPresenter get() {
    // Each call resolves all four dependencies and builds a separate presenter.
    return provide(navigatorProvider.get(), builderProvider.get(), trackerProvider.get(), videoClipProvider.get());
  }
}
