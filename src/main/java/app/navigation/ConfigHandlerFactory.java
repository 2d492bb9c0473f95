package app.navigation;

import app.nav.NavigationHelper;

/**
 * Builds a new TitledNavHandler per get(); the NavigationHelper is resolved lazily from its
 * provider each time.
 */
public final class ConfigHandlerFactory implements dagger.internal.Factory<TitledNavHandler> {
  private final dagger.internal.Provider<NavigationHelper> serviceProvider;

  private ConfigHandlerFactory(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TitledNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static ConfigHandlerFactory create(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    return new ConfigHandlerFactory(serviceProvider);
  }

  /**
   * Direct construction path used when the service is already in hand.
   */
  public static TitledNavHandler newInstance(NavigationHelper service) {
    return new TitledNavHandler(service);
  }
}
