package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a new FragmentLaunchHandler per get(), resolving the NavigationHelper2 from its provider
 * at that moment.
 */
public final class FragmentLaunchHandlerFactory implements yq0.e_2<FragmentLaunchHandler> {
  private final yq0.j_2<NavigationHelper2> serviceProvider;

  private FragmentLaunchHandlerFactory(yq0.j_2<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FragmentLaunchHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static FragmentLaunchHandlerFactory create(yq0.j_2<NavigationHelper2> serviceProvider) {
    return new FragmentLaunchHandlerFactory(serviceProvider);
  }

  public static FragmentLaunchHandler newInstance(NavigationHelper2 service) {
    return new FragmentLaunchHandler(service);
  }
}
