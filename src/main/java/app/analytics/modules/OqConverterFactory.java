/*
 * Produces a listener from a SearchCompleteEventTracker through
 * AnalyticsModule.INSTANCE.searchComplete, resolving the tracker from its provider on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import search.SearchCompleteEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OqConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<SearchCompleteEventTracker> provider;

  private OqConverterFactory(Provider<SearchCompleteEventTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Tracker lookup and module call both repeat on each call; nothing is cached.
    return proxySearchComplete(provider.get());
  }

  public static OqConverterFactory create(
      Provider<SearchCompleteEventTracker> provider) {
    return new OqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#searchComplete(SearchCompleteEventTracker)}. */
  public static AnalyticsEventListener proxySearchComplete(SearchCompleteEventTracker instance) {
    // A null listener from searchComplete raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.searchComplete(instance));
  }
}
