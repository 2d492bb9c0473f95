/*
 * Dagger Factory for BasicRouteAction: create only stores the two providers, and each get() pulls
 * a BundleBuilder and a NavigationHelper2 from them at that moment and builds a new action through
 * newInstance, so no instance is kept between calls. newInstance also lets callers build the
 * action directly from objects they already hold.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BundleBuilder;

public final class BasicRouteActionFactory implements Factory<BasicRouteAction> {
  private final Provider<BundleBuilder> bundleBuilderProvider;

  private final Provider<NavigationHelper2> routerProvider;

  private BasicRouteActionFactory(
          Provider<BundleBuilder> bundleBuilderProvider, Provider<NavigationHelper2> routerProvider) {
    this.bundleBuilderProvider = bundleBuilderProvider;
    this.routerProvider = routerProvider;
  }

  public static BasicRouteActionFactory create(
          Provider<BundleBuilder> bundleBuilderProvider, Provider<NavigationHelper2> routerProvider) {
    return new BasicRouteActionFactory(bundleBuilderProvider, routerProvider);
  }

  public static BasicRouteAction newInstance(
          BundleBuilder bundleBuilder, NavigationHelper2 router) {
    return new BasicRouteAction(bundleBuilder, router);
  }

  @Override
  public BasicRouteAction get() {
    return newInstance(bundleBuilderProvider.get(), routerProvider.get());
  }
}
