/*
 * Produces a listener from a BranchPurchaseTracker through
 * AnalyticsDelegates.INSTANCE.beginCheckout, resolving the tracker from its provider on every
 * get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.analytics14.BranchPurchaseTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VpConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(); the factory holds nothing but this provider.
   */
  private final Provider<BranchPurchaseTracker> provider;

  private VpConverterFactory(Provider<BranchPurchaseTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyBeginCheckout(provider.get());
  }

  public static VpConverterFactory create(
      Provider<BranchPurchaseTracker> provider) {
    return new VpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#beginCheckout(BranchPurchaseTracker)}. */
  public static AnalyticsEventListener proxyBeginCheckout(BranchPurchaseTracker instance) {
    // A null listener from beginCheckout raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.INSTANCE.beginCheckout(instance));
  }
}
