package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a new TitledNavHandler per get(); the NavigationHelper2 is resolved lazily from its
 * provider each time.
 */
public final class ConfigHandlerFactory implements dagger.internal.Factory<TitledNavHandler> {
  private final dagger.internal.Provider<NavigationHelper2> serviceProvider;

  private ConfigHandlerFactory(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TitledNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static ConfigHandlerFactory create(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    return new ConfigHandlerFactory(serviceProvider);
  }

  /**
   * Direct construction path used when the service is already in hand.
   */
  public static TitledNavHandler newInstance(NavigationHelper2 service) {
    return new TitledNavHandler(service);
  }
}
