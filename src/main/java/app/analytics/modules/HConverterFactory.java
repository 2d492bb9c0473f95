/*
 * Produces an AnalyticsEventListener by fetching a BuyTransactionEvent from its provider and
 * passing it to AnalyticsModule.INSTANCE.order on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.cart4.BuyTransactionEvent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<BuyTransactionEvent> provider;

  private HConverterFactory(Provider<BuyTransactionEvent> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // The event object is looked up again on every call; this factory keeps no result.
    return proxyOrder(provider.get());
  }

  public static HConverterFactory create(
      Provider<BuyTransactionEvent> provider) {
    return new HConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#order(BuyTransactionEvent)}. */
  public static AnalyticsEventListener proxyOrder(BuyTransactionEvent instance) {
    // A null listener from order triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.order(instance));
  }
}
