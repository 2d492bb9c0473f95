/*
 * Supplies the add-to-cart tracking payload: get() resolves a TrackingBuilder, a
 * GenericErrorAnalytics and a ReviewPreferences, then TrackingEventModule.addToCart combines them
 * into one payload. Each call builds a new payload from freshly resolved inputs.
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TrackingEventFactory implements Factory<TrackingPayload> {
  private final Provider<TrackingBuilder> builderProvider;

  /**
   * Supplies the GenericErrorAnalytics that addToCart hands to the builder together with the event
   * name.
   */
  private final Provider<GenericErrorAnalytics> userSessionProvider;

  private final Provider<ReviewPreferences> contextProvider;

  private TrackingEventFactory(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> userSessionProvider,
      Provider<ReviewPreferences> contextProvider) {
    this.builderProvider = builderProvider;
    this.userSessionProvider = userSessionProvider;
    this.contextProvider = contextProvider;
  }

  public static TrackingEventFactory create(Provider<TrackingBuilder> builderProvider,
      Provider<GenericErrorAnalytics> userSessionProvider,
      Provider<ReviewPreferences> contextProvider) {
    return new TrackingEventFactory(builderProvider, userSessionProvider, contextProvider);
  }

  public static TrackingPayload provideInstance(TrackingBuilder builder,
      GenericErrorAnalytics userSession, ReviewPreferences context) {
    // Always selects the add-to-cart event name; the other TrackingEventModule methods are not
    // reached through this factory.
    return Preconditions.checkNotNullFromProvides(TrackingEventModule.addToCart(builder, userSession, context));
  }

  @Override
  public TrackingPayload get() {
    return provideInstance(builderProvider.get(), userSessionProvider.get(), contextProvider.get());
  }
}
