/*
 * Factory that builds a new ClearNavigationAction on each get(), taking its router from the stored
 * provider at that moment; create only wraps the provider, and newInstance constructs the action
 * from a router the caller already holds.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClearNavigationActionFactory implements Factory<ClearNavigationAction> {
  private final Provider<NavigationHelper2> routerProvider;

  private ClearNavigationActionFactory(Provider<NavigationHelper2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static ClearNavigationActionFactory create(Provider<NavigationHelper2> routerProvider) {
    return new ClearNavigationActionFactory(routerProvider);
  }

  public static ClearNavigationAction newInstance(NavigationHelper2 router) {
    return new ClearNavigationAction(router);
  }

  @Override
  public ClearNavigationAction get() {
    return newInstance(routerProvider.get());
  }
}
