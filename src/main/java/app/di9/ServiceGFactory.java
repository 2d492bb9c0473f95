package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import domain.TrackingPayload;
import tracking.ReviewPreferences;
import tracking.TrackingBuilder;

/**
 * Builds a TrackingPayload from three providers through TrackingEventModule.provideServiceG;
 * nothing is cached here, so each get call resolves all three providers again.
 */
public final class ServiceGFactory implements yq0.e_2<TrackingPayload> {
  private final yq0.j_2<TrackingBuilder> serviceProvider;

  private final yq0.j_2<GenericErrorAnalytics> settingsProvider;

  private final yq0.j_2<ReviewPreferences> storeProvider;

  private ServiceGFactory(yq0.j_2<TrackingBuilder> serviceProvider,
      yq0.j_2<GenericErrorAnalytics> settingsProvider,
      yq0.j_2<ReviewPreferences> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TrackingPayload get() {
    // Arguments pass in the order service, settings, store; provideInstance expects exactly that
    // order.
    return provideInstance(serviceProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static ServiceGFactory create(yq0.j_2<TrackingBuilder> serviceProvider,
      yq0.j_2<GenericErrorAnalytics> settingsProvider,
      yq0.j_2<ReviewPreferences> storeProvider) {
    return new ServiceGFactory(serviceProvider, settingsProvider, storeProvider);
  }

  public static TrackingPayload provideInstance(TrackingBuilder service,
      GenericErrorAnalytics settings, ReviewPreferences store) {
    // The static form lets callers build the payload from instances they already hold, without
    // going through providers.
    return yq0.i_2.d(TrackingEventModule.provideServiceG(service, settings, store));
  }
}
