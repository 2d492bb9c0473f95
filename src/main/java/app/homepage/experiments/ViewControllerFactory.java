/*
 * Builds OnAirNavigationTestObserver objects for dependency injection: create() stores four
 * providers, and each get() pulls one value from each and hands them to newController(), which
 * calls the constructor. Nothing is cached, so every get() yields a new observer and queries all
 * four providers again.
 */
package app.homepage.experiments;

import app.abtest2.AATestLinkTracker;
import app.featureflags4.FeatureFlagValueChangeObserver;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;

import app.onairnavigation.OnAirNavigationTestVariantObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewControllerFactory implements Factory<OnAirNavigationTestObserver> {
  private final Provider<AATestLinkTracker> sourceProvider;

  private final Provider<FeatureFlagValueChangeObserver> stateProvider;

  private final Provider<ViewLifecycleOwnerProvider> ownerProvider;

  private final Provider<OnAirNavigationTestVariantObservable> routerProvider;

  private ViewControllerFactory(Provider<AATestLinkTracker> sourceProvider,
      Provider<FeatureFlagValueChangeObserver> stateProvider,
      Provider<ViewLifecycleOwnerProvider> ownerProvider,
      Provider<OnAirNavigationTestVariantObservable> routerProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
    this.ownerProvider = ownerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OnAirNavigationTestObserver get() {
    // Dependencies are resolved here rather than in create(), so each observer sees whatever the
    // providers return at that moment.
    return newController(sourceProvider.get(), stateProvider.get(), ownerProvider.get(), routerProvider.get());
  }

  public static ViewControllerFactory create(Provider<AATestLinkTracker> sourceProvider,
      Provider<FeatureFlagValueChangeObserver> stateProvider,
      Provider<ViewLifecycleOwnerProvider> ownerProvider,
      Provider<OnAirNavigationTestVariantObservable> routerProvider) {
    return new ViewControllerFactory(sourceProvider, stateProvider, ownerProvider, routerProvider);
  }

  /**
   * Lets code that already holds all four dependencies build the observer without providers; get()
   * goes through this same path.
   */
  public static OnAirNavigationTestObserver newController(AATestLinkTracker source,
      FeatureFlagValueChangeObserver state, ViewLifecycleOwnerProvider owner,
      OnAirNavigationTestVariantObservable router) {
    return new OnAirNavigationTestObserver(source, state, owner, router);
  }
}
