package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a new QuestionAnswerNavHandler per get(), resolving the NavigationHelper2 from its
 * provider only when asked.
 */
public final class SessionHandlerFactory implements dagger.internal.Factory<QuestionAnswerNavHandler> {
  private final dagger.internal.Provider<NavigationHelper2> serviceProvider;

  private SessionHandlerFactory(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuestionAnswerNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static SessionHandlerFactory create(dagger.internal.Provider<NavigationHelper2> serviceProvider) {
    return new SessionHandlerFactory(serviceProvider);
  }

  /**
   * Static construction path that skips the provider when the service is already resolved.
   */
  public static QuestionAnswerNavHandler newInstance(NavigationHelper2 service) {
    return new QuestionAnswerNavHandler(service);
  }
}
