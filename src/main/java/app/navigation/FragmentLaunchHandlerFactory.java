/*
 * Dagger factory for FragmentLaunchHandler. get() reads the NavigationHelper2 provider on each
 * call and builds a new handler, create wraps that provider, and newInstance builds a handler from
 * a navigator already in hand.
 */
package app.navigation;

import app.nav.NavigationHelper2;

public final class FragmentLaunchHandlerFactory implements dagger.internal.Factory<FragmentLaunchHandler> {
  private final dagger.internal.Provider<NavigationHelper2> serviceProvider;

  private FragmentLaunchHandlerFactory(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FragmentLaunchHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static FragmentLaunchHandlerFactory create(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    return new FragmentLaunchHandlerFactory(serviceProvider);
  }

  public static FragmentLaunchHandler newInstance(NavigationHelper2 service) {
    return new FragmentLaunchHandler(service);
  }
}
