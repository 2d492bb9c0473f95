package app.navigation;

import app.nav.NavigationHelper;

/**
 * Builds a fresh ModelArgsNavHandler on every get(), pulling the NavigationHelper from the
 * provider at that moment rather than at construction.
 */
public final class LinkHandlerFactory implements dagger.internal.Factory<ModelArgsNavHandler> {
  private final dagger.internal.Provider<NavigationHelper> serviceProvider;

  private LinkHandlerFactory(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModelArgsNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static LinkHandlerFactory create(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    return new LinkHandlerFactory(serviceProvider);
  }

  /**
   * Static entry point so callers can build the handler directly from an already resolved service.
   */
  public static ModelArgsNavHandler newInstance(NavigationHelper service) {
    return new ModelArgsNavHandler(service);
  }
}
