/*
 * Supplies a TrackingPayload from TrackingEventModule.shoppingCart. get() reads a TrackingBuilder,
 * a GenericErrorAnalytics and a ReviewPreferences, and provideInstance passes them in that order,
 * rejecting a null result. The six Service G to L factories take the same three inputs and differ
 * only in the TrackingEventModule method they call.
 */
package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import ui.TrackingPayload;
import app.errorhandling.ReviewPreferences;
import tracking.TrackingBuilder;

public final class ServiceGFactory implements dagger.internal.Factory<TrackingPayload> {
  private final dagger.internal.Provider<TrackingBuilder> serviceProvider;

  /**
   * Holds the GenericErrorAnalytics, passed as the second argument under the name settings.
   */
  private final dagger.internal.Provider<GenericErrorAnalytics> settingsProvider;

  private final dagger.internal.Provider<ReviewPreferences> storeProvider;

  private ServiceGFactory(dagger.internal.Provider<TrackingBuilder> serviceProvider,
      dagger.internal.Provider<GenericErrorAnalytics> settingsProvider,
      dagger.internal.Provider<ReviewPreferences> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TrackingPayload get() {
    // All three providers are read on every call, in the order service, settings, store.
    return provideInstance(serviceProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static ServiceGFactory create(dagger.internal.Provider<TrackingBuilder> serviceProvider,
      dagger.internal.Provider<GenericErrorAnalytics> settingsProvider,
      dagger.internal.Provider<ReviewPreferences> storeProvider) {
    return new ServiceGFactory(serviceProvider, settingsProvider, storeProvider);
  }

  public static TrackingPayload provideInstance(TrackingBuilder service,
      GenericErrorAnalytics settings, ReviewPreferences store) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(TrackingEventModule.shoppingCart(service, settings, store));
  }
}
