/*
 * Dagger Factory for ContentPageRouteAction, whose constructor is package-private, so the public
 * newInstance in the same package is how code elsewhere can build one. Each get() resolves all
 * three providers and returns a new action. The Switchable object is fixed when the action is
 * built, but its isOn state is read again on every navigation.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import abtest.Switchable;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BundleBuilder;

public final class ContentPageRouteActionFactory implements Factory<ContentPageRouteAction> {
  private final Provider<BundleBuilder> bundleBuilderProvider;

  private final Provider<NavigationHelper2> routerProvider;

  private final Provider<Switchable> plpAbTestProvider;

  private ContentPageRouteActionFactory(
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavigationHelper2> routerProvider,
          Provider<Switchable> plpAbTestProvider) {
    this.bundleBuilderProvider = bundleBuilderProvider;
    this.routerProvider = routerProvider;
    this.plpAbTestProvider = plpAbTestProvider;
  }

  public static ContentPageRouteActionFactory create(
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<NavigationHelper2> routerProvider,
          Provider<Switchable> plpAbTestProvider) {
    return new ContentPageRouteActionFactory(bundleBuilderProvider, routerProvider, plpAbTestProvider);
  }

  public static ContentPageRouteAction newInstance(
          BundleBuilder bundleBuilder, NavigationHelper2 router, Switchable plpAbTest) {
    return new ContentPageRouteAction(bundleBuilder, router, plpAbTest);
  }

  @Override
  public ContentPageRouteAction get() {
    return newInstance(
            bundleBuilderProvider.get(), routerProvider.get(), plpAbTestProvider.get());
  }
}
