/*
 * Produces the TrackingPayload bound through TrackingEventModule.checkoutOrderConfirm, resolving a
 * TrackingBuilder, a GenericErrorAnalytics and ReviewPreferences on each get() and failing with a
 * NullPointerException if the module returns null.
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
 * Shares its three provider types with CheckoutPaymentFactory and CheckoutShippingFactory; only
 * the TrackingEventModule method called in provideTrackingPayload tells them apart.
 */
public final class CheckoutOrderFactory implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> builderProvider;

  private final Provider<GenericErrorAnalytics> analyticsProvider;

  private final Provider<ReviewPreferences> preferencesProvider;

  private CheckoutOrderFactory(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    this.builderProvider = builderProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CheckoutOrderFactory create(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    return new CheckoutOrderFactory(builderProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Proxies {@link TrackingEventModule#checkoutOrderConfirm(TrackingBuilder, GenericErrorAnalytics, ReviewPreferences)}.
   */
  public static TrackingPayload provideTrackingPayload(TrackingBuilder builder, GenericErrorAnalytics analytics,
      ReviewPreferences preferences) {
    // All three tracking methods take the same arguments, so swapping this call for
    // checkoutPaymentMethod or checkoutShippingOptions would still compile.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.checkoutOrderConfirm(builder, analytics, preferences));
  }

  @Override
  public TrackingPayload get() {
    // Providers are called in argument order: builder, analytics, then preferences.
    return provideTrackingPayload(builderProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
