/*
 * Builds EmptyCartABVariantPresenter instances for Dagger from four providers: the authentication
 * observable, the navigator, the on-air navigation test variant observable and the view callback.
 * Each get() reads every provider once and passes the values to createPresenter in that order. The
 * constructor is private, so create() is the only way to build this provider.
 */
package app.cart.emptycart;

import app.callbacks.ViewCallback;

import navigation.Navigator2;

import authentication.AuthenticationObservable;

import app.onairnavigation.OnAirNavigationTestVariantObservable;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Field order mirrors the presenter's constructor parameters and the argument order used in get().
 */
public final class SectionProvider implements Factory<EmptyCartABVariantPresenter> {
  private final Provider<AuthenticationObservable> authenticationObservableProvider;

  private final Provider<Navigator2> navigatorProvider;

  private final Provider<OnAirNavigationTestVariantObservable> navigationTestVariantObservableProvider;

  private final Provider<ViewCallback> viewCallbackProvider;

  private SectionProvider(
      Provider<AuthenticationObservable> authenticationObservableProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<OnAirNavigationTestVariantObservable> navigationTestVariantObservableProvider,
      Provider<ViewCallback> viewCallbackProvider) {
    this.authenticationObservableProvider = authenticationObservableProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationTestVariantObservableProvider = navigationTestVariantObservableProvider;
    this.viewCallbackProvider = viewCallbackProvider;
  }

  @Override
  public EmptyCartABVariantPresenter get() {
    // Each call constructs a new presenter, reading the four providers once each, in field order.
    return createPresenter(authenticationObservableProvider.get(), navigatorProvider.get(), navigationTestVariantObservableProvider.get(), viewCallbackProvider.get());
  }

  public static SectionProvider create(
      Provider<AuthenticationObservable> authenticationObservableProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<OnAirNavigationTestVariantObservable> navigationTestVariantObservableProvider,
      Provider<ViewCallback> viewCallbackProvider) {
    return new SectionProvider(authenticationObservableProvider, navigatorProvider, navigationTestVariantObservableProvider, viewCallbackProvider);
  }

  /**
   * Static so callers holding ready values can skip the providers; the arguments go unchanged to
   * the presenter constructor.
   */
  public static EmptyCartABVariantPresenter createPresenter(
      AuthenticationObservable authenticationObservable, Navigator2 navigator,
      OnAirNavigationTestVariantObservable navigationTestVariantObservable,
      ViewCallback viewCallback) {
    return new EmptyCartABVariantPresenter(authenticationObservable, navigator, navigationTestVariantObservable, viewCallback);
  }
}
