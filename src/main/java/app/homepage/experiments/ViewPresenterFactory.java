/*
 * Builds the homepage observer this factory returns, for dependency injection: create() stores
 * four providers, and each get() takes one value from each and passes them to newPresenter(),
 * which calls the constructor. Unlike the navigation-test factory, the fourth dependency is a
 * feature-flag value change action filter rather than a variant observable. Nothing is cached, so
 * each get() makes a new observer.
 */
package app.homepage.experiments;

import app.abtest2.AATestLinkTracker;
import app.featureflags4.FeatureFlagValueChangeActionFilter;
import app.featureflags4.FeatureFlagValueChangeObserver;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewPresenterFactory implements Factory<LaunchDarklyHomepageObserver> {
  private final Provider<AATestLinkTracker> sourceProvider;

  private final Provider<FeatureFlagValueChangeObserver> stateProvider;

  private final Provider<ViewLifecycleOwnerProvider> ownerProvider;

  private final Provider<FeatureFlagValueChangeActionFilter> extrasProvider;

  private ViewPresenterFactory(Provider<AATestLinkTracker> sourceProvider,
      Provider<FeatureFlagValueChangeObserver> stateProvider,
      Provider<ViewLifecycleOwnerProvider> ownerProvider,
      Provider<FeatureFlagValueChangeActionFilter> extrasProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
    this.ownerProvider = ownerProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public LaunchDarklyHomepageObserver get() {
    // Providers are queried per call, so each observer gets the values current at that time.
    return newPresenter(sourceProvider.get(), stateProvider.get(), ownerProvider.get(), extrasProvider.get());
  }

  public static ViewPresenterFactory create(Provider<AATestLinkTracker> sourceProvider,
      Provider<FeatureFlagValueChangeObserver> stateProvider,
      Provider<ViewLifecycleOwnerProvider> ownerProvider,
      Provider<FeatureFlagValueChangeActionFilter> extrasProvider) {
    return new ViewPresenterFactory(sourceProvider, stateProvider, ownerProvider, extrasProvider);
  }

  /**
   * Direct construction path for callers holding the dependencies; get() relies on it too.
   */
  public static LaunchDarklyHomepageObserver newPresenter(AATestLinkTracker source,
      FeatureFlagValueChangeObserver state, ViewLifecycleOwnerProvider owner,
      FeatureFlagValueChangeActionFilter extras) {
    return new LaunchDarklyHomepageObserver(source, state, owner, extras);
  }
}
