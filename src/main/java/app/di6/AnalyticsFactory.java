/*
 * Builds LinkClickTracker objects for Dagger. create stores three providers. Each get call
 * resolves two of them, passes the third on unresolved, and newInstance constructs a fresh tracker
 * from the three.
 */
package app.di6;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsFactory implements Factory<LinkClickTracker> {
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<AdobeAnalyticsBuilder> loggerProvider;

  private final Provider<PreviousPageNameProvider> userProvider;

  private AnalyticsFactory(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsBuilder> loggerProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public LinkClickTracker get() {
    // loggerProvider goes in as a provider rather than an instance, so the tracker gets something
    // it can call for AdobeAnalyticsBuilder objects itself. The other two providers are resolved
    // again on every get.
    return newInstance(analyticsProvider.get(), loggerProvider, userProvider.get());
  }

  public static AnalyticsFactory create(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsBuilder> loggerProvider,
      Provider<PreviousPageNameProvider> userProvider) {
    return new AnalyticsFactory(analyticsProvider, loggerProvider, userProvider);
  }

  /**
   * Declared with javax.inject.Provider, so code outside the factory can pass any provider of that
   * type together with already-resolved dependencies.
   */
  public static LinkClickTracker newInstance(CheckoutEventHandler analytics,
      javax.inject.Provider<AdobeAnalyticsBuilder> loggerProvider,
      PreviousPageNameProvider previousPageNameProvider) {
    return new LinkClickTracker(analytics, loggerProvider, previousPageNameProvider);
  }
}
