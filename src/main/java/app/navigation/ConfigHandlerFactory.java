package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a new TitledNavHandler per get(); the NavigationHelper2 is resolved lazily from its
 * provider each time.
 */
public final class ConfigHandlerFactory implements yq0.e_2<TitledNavHandler> {
  private final yq0.j_2<NavigationHelper2> serviceProvider;

  private ConfigHandlerFactory(yq0.j_2<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TitledNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static ConfigHandlerFactory create(yq0.j_2<NavigationHelper2> serviceProvider) {
    return new ConfigHandlerFactory(serviceProvider);
  }

  /**
   * Direct construction path used when the service is already in hand.
   */
  public static TitledNavHandler newInstance(NavigationHelper2 service) {
    return new TitledNavHandler(service);
  }
}
