package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import searchsource.SearchCompleteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the search-complete listener built from a SearchCompleteSource. Each get()
 * creates a new listener.
 */
public final class ZpConverterFactory implements Factory<AnalyticsEventListener> {
  private final Provider<SearchCompleteSource> provider;

  private ZpConverterFactory(Provider<SearchCompleteSource> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    // Resolves the source on each call, so scoping belongs to the provider.
    return proxySearchComplete(provider.get());
  }

  public static ZpConverterFactory create(
      Provider<SearchCompleteSource> provider) {
    return new ZpConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsDelegates#searchComplete(SearchCompleteSource)}. */
  public static AnalyticsEventListener proxySearchComplete(SearchCompleteSource instance) {
    // A null result from searchComplete is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsDelegates.INSTANCE.searchComplete(instance));
  }
}
