/*
 * Factory whose get() returns a new BundleNavHandler wrapped around the NavigationHelper its
 * provider yields at that moment; newInstance does the same from a helper already in hand.
 */
package app.navigation;

import app.nav.NavigationHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductListActionFactory implements Factory<BundleNavHandler> {
  private final Provider<NavigationHelper> routerProvider;

  private ProductListActionFactory(Provider<NavigationHelper> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static ProductListActionFactory create(Provider<NavigationHelper> routerProvider) {
    return new ProductListActionFactory(routerProvider);
  }

  public static BundleNavHandler newInstance(NavigationHelper router) {
    return new BundleNavHandler(router);
  }

  @Override
  public BundleNavHandler get() {
    return newInstance(routerProvider.get());
  }
}
