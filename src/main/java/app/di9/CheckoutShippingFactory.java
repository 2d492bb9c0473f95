/*
 * Produces the TrackingPayload from TrackingEventModule.checkoutShippingOptions, resolving its
 * TrackingBuilder, GenericErrorAnalytics and ReviewPreferences inputs per get() call.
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
 * Matches CheckoutOrderFactory and CheckoutPaymentFactory field for field; only the module method
 * differs, and since the three methods share one signature a mix-up would still compile.
 */
public final class CheckoutShippingFactory implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> builderProvider;

  private final Provider<GenericErrorAnalytics> analyticsProvider;

  private final Provider<ReviewPreferences> preferencesProvider;

  private CheckoutShippingFactory(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    this.builderProvider = builderProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static CheckoutShippingFactory create(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> analyticsProvider,
      Provider<ReviewPreferences> preferencesProvider) {
    return new CheckoutShippingFactory(builderProvider, analyticsProvider, preferencesProvider);
  }

  /**
   * Proxies {@link TrackingEventModule#checkoutShippingOptions(TrackingBuilder, GenericErrorAnalytics, ReviewPreferences)}.
   */
  public static TrackingPayload provideTrackingPayload(TrackingBuilder builder,
      GenericErrorAnalytics analytics, ReviewPreferences preferences) {
    // checkNotNullFromProvides returns the payload unchanged when non-null and throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.checkoutShippingOptions(builder, analytics, preferences));
  }

  @Override
  public TrackingPayload get() {
    // Each call goes back to all three providers, so the payload is built from the preferences the
    // provider returns at that moment, not at factory creation.
    return provideTrackingPayload(builderProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }
}
