package app.di9;

import analytics.checkout.GenericErrorAnalytics;
import domain.TrackingPayload;
import tracking.ReviewPreferences;
import tracking.TrackingBuilder;

/**
 * Same shape as the other tracking factories, but it routes to
 * TrackingEventModule.provideServiceK. All three providers are resolved again on every get call.
 */
public final class ServiceKFactory implements yq0.e_2<TrackingPayload> {
  private final yq0.j_2<TrackingBuilder> serviceProvider;

  private final yq0.j_2<GenericErrorAnalytics> settingsProvider;

  private final yq0.j_2<ReviewPreferences> storeProvider;

  private ServiceKFactory(yq0.j_2<TrackingBuilder> serviceProvider,
      yq0.j_2<GenericErrorAnalytics> settingsProvider,
      yq0.j_2<ReviewPreferences> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public TrackingPayload get() {
    // Argument order is service, settings, store, matching provideInstance below.
    return provideInstance(serviceProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  public static ServiceKFactory create(yq0.j_2<TrackingBuilder> serviceProvider,
      yq0.j_2<GenericErrorAnalytics> settingsProvider,
      yq0.j_2<ReviewPreferences> storeProvider) {
    return new ServiceKFactory(serviceProvider, settingsProvider, storeProvider);
  }

  public static TrackingPayload provideInstance(TrackingBuilder service,
      GenericErrorAnalytics settings, ReviewPreferences store) {
    // The difference from the sibling factories lies only in which provideServiceX method is
    // called here.
    return yq0.i_2.d(TrackingEventModule.provideServiceK(service, settings, store));
  }
}
