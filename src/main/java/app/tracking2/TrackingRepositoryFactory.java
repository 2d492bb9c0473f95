/*
 * Dagger factory that builds a new ConversionAnalyticsEmitter on each get().
 */
package app.tracking2;

import app.analytics.events.AdobeAnalyticsBuilder;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ConversionAnalyticsEmitter whose AdobeAnalyticsBuilder stays behind a provider, while the event
 * handler is fetched right away.
 */
public final class TrackingRepositoryFactory implements Factory<ConversionAnalyticsEmitter> {
  /**
   * Resolved on every get() and passed as the emitter's first argument.
   */
  private final Provider<CheckoutEventHandler> analyticsProvider;

  /**
   * Never resolved here; the emitter receives this provider and decides when to call it.
   */
  private final Provider<AdobeAnalyticsBuilder> loggerProvider;

  private TrackingRepositoryFactory(Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsBuilder> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static TrackingRepositoryFactory create(
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsBuilder> loggerProvider) {
    return new TrackingRepositoryFactory(analyticsProvider, loggerProvider);
  }

  /**
   * The second parameter is a provider, not an instance, so callers outside Dagger must wrap the
   * builder themselves.
   */
  public static ConversionAnalyticsEmitter newInstance(CheckoutEventHandler analytics,
      javax.inject.Provider<AdobeAnalyticsBuilder> logger) {
    return new ConversionAnalyticsEmitter(analytics, logger);
  }

  @Override
  public ConversionAnalyticsEmitter get() {
    return newInstance(analyticsProvider.get(), loggerProvider);
  }
}
