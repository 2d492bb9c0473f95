package app.navigation;

import app.nav.NavigationHelper2;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a BundleNavHandler from the router, a new one on each get().
 */
public final class ProductListActionFactory implements Factory<BundleNavHandler> {
  private final Provider<NavigationHelper2> routerProvider;

  private ProductListActionFactory(Provider<NavigationHelper2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static ProductListActionFactory create(Provider<NavigationHelper2> routerProvider) {
    return new ProductListActionFactory(routerProvider);
  }

  public static BundleNavHandler newInstance(NavigationHelper2 router) {
    return new BundleNavHandler(router);
  }

  @Override
  public BundleNavHandler get() {
    return newInstance(routerProvider.get());
  }
}
