package app.navigation;

import app.nav.NavigationHelper2;

/**
 * Builds a new QuestionAnswerNavHandler per get(), resolving the NavigationHelper2 from its
 * provider only when asked.
 */
public final class SessionHandlerFactory implements yq0.e_2<QuestionAnswerNavHandler> {
  private final yq0.j_2<NavigationHelper2> serviceProvider;

  private SessionHandlerFactory(yq0.j_2<NavigationHelper2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuestionAnswerNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static SessionHandlerFactory create(yq0.j_2<NavigationHelper2> serviceProvider) {
    return new SessionHandlerFactory(serviceProvider);
  }

  /**
   * Static construction path that skips the provider when the service is already resolved.
   */
  public static QuestionAnswerNavHandler newInstance(NavigationHelper2 service) {
    return new QuestionAnswerNavHandler(service);
  }
}
