/*
 * Produces a listener from a BranchItemViewTracker through the static
 * AnalyticsDelegates.productView, resolving the tracker from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.settings.cart.BranchItemViewTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class XpConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<BranchItemViewTracker> provider;

  private XpConverterFactory(Provider<BranchItemViewTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Each call refetches the tracker and rebuilds; no result is kept.
    return proxyProductView(provider.get());
  }

  public static XpConverterFactory create(
      Provider<BranchItemViewTracker> provider) {
    return new XpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#productView(BranchItemViewTracker)}. */
  public static AnalyticsEventListener proxyProductView(BranchItemViewTracker instance) {
    // Calls productView statically on AnalyticsDelegates; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.productView(instance));
  }
}
