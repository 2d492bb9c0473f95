/*
 * Builds a search-complete listener by resolving a PrileTroSearchTracker from its provider and
 * passing it to AnalyticsDelegates.INSTANCE.searchComplete on each get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.context.di.PrileTroSearchTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the search-complete listener built from a PrileTroSearchTracker. Each get()
 * creates a new listener.
 */
public final class ZpConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Read only inside get(), so no tracker is fetched when the factory is created.
   */
  private final Provider<PrileTroSearchTracker> provider;

  private ZpConverterFactory(Provider<PrileTroSearchTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Goes through the static proxy so callers already holding a tracker can build the listener
    // without a provider.
    return proxySearchComplete(provider.get());
  }

  public static ZpConverterFactory create(
      Provider<PrileTroSearchTracker> provider) {
    return new ZpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#searchComplete(PrileTroSearchTracker)}. */
  public static AnalyticsEventListener proxySearchComplete(PrileTroSearchTracker instance) {
    // A null listener from searchComplete triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.INSTANCE.searchComplete(instance));
  }
}
