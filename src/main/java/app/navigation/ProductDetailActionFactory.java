/*
 * Factory producing a new ProductDetailAction on each get(), drawing the bundle builder, IOA
 * checker and router from their providers at that moment. create only stores the three providers,
 * and newInstance skips them to build the action from objects the caller supplies. Each action
 * keeps its dependencies for its lifetime, so a provider that later returns a different object
 * affects only actions built afterwards.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import routing.BundleBuilder;
import routing.IoaChecker;

public final class ProductDetailActionFactory implements Factory<ProductDetailAction> {
  private final Provider<BundleBuilder> bundleBuilderProvider;

  private final Provider<IoaChecker> ioaCheckerProvider;

  private final Provider<NavigationHelper2> routerProvider;

  private ProductDetailActionFactory(
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<IoaChecker> ioaCheckerProvider,
          Provider<NavigationHelper2> routerProvider) {
    this.bundleBuilderProvider = bundleBuilderProvider;
    this.ioaCheckerProvider = ioaCheckerProvider;
    this.routerProvider = routerProvider;
  }

  public static ProductDetailActionFactory create(
          Provider<BundleBuilder> bundleBuilderProvider,
          Provider<IoaChecker> ioaCheckerProvider,
          Provider<NavigationHelper2> routerProvider) {
    return new ProductDetailActionFactory(bundleBuilderProvider, ioaCheckerProvider, routerProvider);
  }

  public static ProductDetailAction newInstance(
          BundleBuilder bundleBuilder, IoaChecker ioaChecker, NavigationHelper2 router) {
    return new ProductDetailAction(bundleBuilder, ioaChecker, router);
  }

  @Override
  public ProductDetailAction get() {
    return newInstance(
            bundleBuilderProvider.get(), ioaCheckerProvider.get(), routerProvider.get());
  }
}
