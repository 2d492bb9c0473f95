/*
 * Creates a TrackingPayload through TrackingEventModule.checkoutEditShippingAddress from a
 * TrackingBuilder, GenericErrorAnalytics and ReviewPreferences. create() records the providers;
 * each get() resolves them in declaration order and builds the payload. It differs from
 * ProductFactoryA, B and C only in the module method called, so edits to the shared inputs usually
 * need repeating in all four.
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductFactoryD implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> trackingBuilderProvider;

  private final Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider;

  private final Provider<ReviewPreferences> reviewPreferencesProvider;

  private ProductFactoryD(
      Provider<TrackingBuilder> trackingBuilderProvider,
      Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    this.trackingBuilderProvider = trackingBuilderProvider;
    this.genericErrorAnalyticsProvider = genericErrorAnalyticsProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
  }

  @Override
  public TrackingPayload get() {
    // The arguments resolve left to right: the tracking builder first, then the analytics, then
    // the preferences.
    return provideTrackingPayload(
        trackingBuilderProvider.get(),
        genericErrorAnalyticsProvider.get(),
        reviewPreferencesProvider.get());
  }

  public static ProductFactoryD create(
      Provider<TrackingBuilder> trackingBuilderProvider,
      Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    return new ProductFactoryD(
        trackingBuilderProvider, genericErrorAnalyticsProvider, reviewPreferencesProvider);
  }

  public static TrackingPayload provideTrackingPayload(
      TrackingBuilder trackingBuilder,
      GenericErrorAnalytics genericErrorAnalytics,
      ReviewPreferences reviewPreferences) {
    // A null payload from the module is rejected with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.checkoutEditShippingAddress(
        trackingBuilder, genericErrorAnalytics, reviewPreferences));
  }
}
