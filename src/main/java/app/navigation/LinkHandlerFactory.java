package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a fresh ModelArgsNavHandler on every get(), pulling the NavigationHelper2 from the
 * provider at that moment rather than at construction.
 */
public final class LinkHandlerFactory implements dagger.internal.Factory<ModelArgsNavHandler> {
  private final dagger.internal.Provider<NavigationHelper2> serviceProvider;

  private LinkHandlerFactory(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ModelArgsNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static LinkHandlerFactory create(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    return new LinkHandlerFactory(serviceProvider);
  }

  /**
   * Static entry point so callers can build the handler directly from an already resolved service.
   */
  public static ModelArgsNavHandler newInstance(NavigationHelper2 service) {
    return new ModelArgsNavHandler(service);
  }
}
