/*
 * Factory whose get() returns a new WebPageNavHandler built around the NavigationHelper its
 * provider supplies at that moment; newInstance builds one from a helper the caller already holds.
 */
package app.navigation;

import app.nav.NavigationHelper;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouterActionFactory implements Factory<WebPageNavHandler> {
  private final Provider<NavigationHelper> routerProvider;

  private RouterActionFactory(Provider<NavigationHelper> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static RouterActionFactory create(Provider<NavigationHelper> routerProvider) {
    return new RouterActionFactory(routerProvider);
  }

  public static WebPageNavHandler newInstance(NavigationHelper router) {
    return new WebPageNavHandler(router);
  }

  @Override
  public WebPageNavHandler get() {
    return newInstance(routerProvider.get());
  }
}
