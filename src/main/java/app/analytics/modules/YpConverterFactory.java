/*
 * Produces a listener from an AccountCreatedTracker through the static
 * AnalyticsDelegates.registration, resolving the tracker from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import analytics3.AccountCreatedTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class YpConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(); the factory holds nothing but this provider.
   */
  private final Provider<AccountCreatedTracker> provider;

  private YpConverterFactory(Provider<AccountCreatedTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyRegistration(provider.get());
  }

  public static YpConverterFactory create(
      Provider<AccountCreatedTracker> provider) {
    return new YpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#registration(AccountCreatedTracker)}. */
  public static AnalyticsEventListener proxyRegistration(AccountCreatedTracker instance) {
    // registration is reached statically; a null listener raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.registration(instance));
  }
}
