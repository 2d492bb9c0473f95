package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;

/**
 * Supplies the session TrackingPayload; the order, payment and shipping factories take the same
 * three inputs but call a different TrackingEventModule method.
 */
public final class TrackingPayloadFactory implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> builderProvider;

  private final Provider<GenericErrorAnalytics> analyticsProvider;

  private final Provider<ReviewPreferences> preferencesProvider;

  private TrackingPayloadFactory(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    this.builderProvider = builderProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static TrackingPayloadFactory create(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    return new TrackingPayloadFactory(builderProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Proxies {@link TrackingEventModule#signIn(TrackingBuilder, GenericErrorAnalytics, ReviewPreferences)}.
   */
  public static TrackingPayload provideTrackingPayload(TrackingBuilder builder, GenericErrorAnalytics analytics,
      ReviewPreferences preferences) {
    // A null payload from sessionTrackingPayload fails here with a NullPointerException and is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.signIn(builder, analytics, preferences));
  }

  @Override
  public TrackingPayload get() {
    // All three dependencies are fetched again on each get(), so every call builds a new payload
    // unless the providers cache.
    return provideTrackingPayload(builderProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
