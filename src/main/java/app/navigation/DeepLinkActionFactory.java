/*
 * Factory whose get() returns a new PlainNavHandler built around the NavigationHelper its provider
 * returns at that moment; it takes a NavigationHelper, not NavigationHelper2.
 */
package app.navigation;

import app.nav.NavigationHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkActionFactory implements Factory<PlainNavHandler> {
  private final Provider<NavigationHelper> routerProvider;

  private DeepLinkActionFactory(Provider<NavigationHelper> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static DeepLinkActionFactory create(Provider<NavigationHelper> routerProvider) {
    return new DeepLinkActionFactory(routerProvider);
  }

  public static PlainNavHandler newInstance(NavigationHelper router) {
    return new PlainNavHandler(router);
  }

  @Override
  public PlainNavHandler get() {
    return newInstance(routerProvider.get());
  }
}
