/*
 * Dagger factory for QuestionAnswerNavHandler. create is the only way in because the constructor
 * is private, and newInstance skips the provider for callers that already hold a NavigationHelper.
 */
package app.navigation;

import app.nav.NavigationHelper;

/**
 * Builds a new QuestionAnswerNavHandler per get(), resolving the NavigationHelper from its
 * provider only when asked.
 */
public final class SessionHandlerFactory implements dagger.internal.Factory<QuestionAnswerNavHandler> {
  private final dagger.internal.Provider<NavigationHelper> serviceProvider;

  private SessionHandlerFactory(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QuestionAnswerNavHandler get() {
    return newInstance(serviceProvider.get());
  }

  public static SessionHandlerFactory create(dagger.internal.Provider<NavigationHelper> serviceProvider) {
    return new SessionHandlerFactory(serviceProvider);
  }

  /**
   * Passes the helper straight to the handler's constructor.
   */
  public static QuestionAnswerNavHandler newInstance(NavigationHelper service) {
    return new QuestionAnswerNavHandler(service);
  }
}
