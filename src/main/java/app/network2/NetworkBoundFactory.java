/*
 * Wires an AnalyticsTracker provider and a NetworkUtilsProvider provider into
 * AdobeAnalyticsEventSender construction; create() stores both providers, and get() resolves them
 * only when a sender is requested.
 */
package app.network2;

import app.analytics.adobe2.AnalyticsTracker;

import com.evtetra.common.network.NetworkUtilsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Yields a new AdobeAnalyticsEventSender per get(), taking the tracker and network utilities from their
 * providers in constructor order.
 */
public final class NetworkBoundFactory implements Factory<AdobeAnalyticsEventSender> {
  private final Provider<AnalyticsTracker> dependencyProvider;

  private final Provider<NetworkUtilsProvider> networkUtilsProvider;

  private NetworkBoundFactory(Provider<AnalyticsTracker> dependencyProvider,
      Provider<NetworkUtilsProvider> networkUtilsProvider) {
    this.dependencyProvider = dependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static NetworkBoundFactory create(Provider<AnalyticsTracker> dependencyProvider,
      Provider<NetworkUtilsProvider> networkUtilsProvider) {
    return new NetworkBoundFactory(dependencyProvider, networkUtilsProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies; argument order must match the
   * AdobeAnalyticsEventSender constructor.
   */
  public static AdobeAnalyticsEventSender newInstance(AnalyticsTracker dependency,
      NetworkUtilsProvider networkUtilsProvider) {
    return new AdobeAnalyticsEventSender(dependency, networkUtilsProvider);
  }

  /**
   * Each call asks both providers again, so the sender gets whatever they supply at that moment.
   */
  @Override
  public AdobeAnalyticsEventSender get() {
    return newInstance(dependencyProvider.get(), networkUtilsProvider.get());
  }
}
