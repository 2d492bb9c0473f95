/*
 * Factory that creates a new LiveVideoAction on each get() from the router its provider returns
 * then; newInstance builds one from a router the caller already holds.
 */
package app.navigation;

import app.nav.NavigationHelper2;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveVideoActionFactory implements Factory<LiveVideoAction> {
  private final Provider<NavigationHelper2> routerProvider;

  private LiveVideoActionFactory(Provider<NavigationHelper2> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static LiveVideoActionFactory create(Provider<NavigationHelper2> routerProvider) {
    return new LiveVideoActionFactory(routerProvider);
  }

  public static LiveVideoAction newInstance(NavigationHelper2 router) {
    return new LiveVideoAction(router);
  }

  @Override
  public LiveVideoAction get() {
    return newInstance(routerProvider.get());
  }
}
