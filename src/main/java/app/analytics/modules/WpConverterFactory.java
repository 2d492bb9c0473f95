package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import orders.OrderEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the order listener built from an OrderEventTracker. This type differs from the
 * BuyTransactionEvent one.
 */
public final class WpConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<OrderEventTracker> provider;

  private WpConverterFactory(Provider<OrderEventTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // The event is fetched per call, and nothing is cached here.
    return proxyOrder(provider.get());
  }

  public static WpConverterFactory create(
      Provider<OrderEventTracker> provider) {
    return new WpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#order(OrderEventTracker)}. */
  public static AnalyticsEventListener proxyOrder(OrderEventTracker instance) {
    // Calls order statically. A null result raises an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.order(instance));
  }
}
