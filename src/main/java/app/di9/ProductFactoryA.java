/*
 * Creates a TrackingPayload via TrackingEventModule.checkoutAccountInformation from a
 * TrackingBuilder, GenericErrorAnalytics and ReviewPreferences. create() only records the three
 * providers. Each get() resolves them in that order and builds a new payload through the module.
 * ProductFactoryB, C and D differ from this file only in which TrackingEventModule method they
 * call, so a change to these shared inputs usually touches all four.
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProductFactoryA implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> trackingBuilderProvider;

  private final Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider;

  private final Provider<ReviewPreferences> reviewPreferencesProvider;

  private ProductFactoryA(
      Provider<TrackingBuilder> trackingBuilderProvider,
      Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    this.trackingBuilderProvider = trackingBuilderProvider;
    this.genericErrorAnalyticsProvider = genericErrorAnalyticsProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
  }

  @Override
  public TrackingPayload get() {
    // Arguments are evaluated left to right, so the tracking builder is resolved before the
    // analytics and the preferences.
    return provideTrackingPayload(
        trackingBuilderProvider.get(),
        genericErrorAnalyticsProvider.get(),
        reviewPreferencesProvider.get());
  }

  public static ProductFactoryA create(
      Provider<TrackingBuilder> trackingBuilderProvider,
      Provider<GenericErrorAnalytics> genericErrorAnalyticsProvider,
      Provider<ReviewPreferences> reviewPreferencesProvider) {
    return new ProductFactoryA(
        trackingBuilderProvider, genericErrorAnalyticsProvider, reviewPreferencesProvider);
  }

  public static TrackingPayload provideTrackingPayload(
      TrackingBuilder trackingBuilder,
      GenericErrorAnalytics genericErrorAnalytics,
      ReviewPreferences reviewPreferences) {
    // A null from the module becomes a NullPointerException, so injected payloads are never null.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.checkoutAccountInformation(
        trackingBuilder, genericErrorAnalytics, reviewPreferences));
  }
}
