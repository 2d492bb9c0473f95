/*
 * Produces the TrackingPayload from TrackingEventModule.checkoutPaymentMethod, feeding it a
 * TrackingBuilder, a GenericErrorAnalytics and ReviewPreferences obtained from providers at each
 * get().
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;

/**
 * Identical in shape to the order and shipping factories; the single difference is the module
 * method in provideTrackingPayload, so that call alone decides which payload this binding gets.
 */
public final class CheckoutPaymentFactory implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> builderProvider;

  private final Provider<GenericErrorAnalytics> analyticsProvider;

  private final Provider<ReviewPreferences> preferencesProvider;

  private CheckoutPaymentFactory(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    this.builderProvider = builderProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CheckoutPaymentFactory create(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    return new CheckoutPaymentFactory(builderProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Proxies {@link TrackingEventModule#checkoutPaymentMethod(TrackingBuilder, GenericErrorAnalytics, ReviewPreferences)}.
   */
  public static TrackingPayload provideTrackingPayload(TrackingBuilder builder,
      GenericErrorAnalytics analytics, ReviewPreferences preferences) {
    // A null from checkoutPaymentMethod is turned into a NullPointerException by
    // checkNotNullFromProvides instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.checkoutPaymentMethod(builder, analytics, preferences));
  }

  @Override
  public TrackingPayload get() {
    // No instance is kept, so each injection of this binding builds a payload from freshly
    // resolved inputs.
    return provideTrackingPayload(builderProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
