/*
 * Builds the recommendation-click listener by resolving a RecommendClickTracker from its provider
 * and passing it to AnalyticsModule.INSTANCE.recommendationResultClick on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.services.RecommendClickTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HqConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Provider is queried only inside get(), so the tracker's lifetime is governed by whatever
   * supplies it.
   */
  private final Provider<RecommendClickTracker> provider;

  private HqConverterFactory(Provider<RecommendClickTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyRecommendationResultClick(provider.get());
  }

  public static HqConverterFactory create(
      Provider<RecommendClickTracker> provider) {
    return new HqConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#recommendationResultClick(RecommendClickTracker)}. */
  public static AnalyticsEventListener proxyRecommendationResultClick(
      RecommendClickTracker instance) {
    // Fails with NullPointerException if recommendationResultClick returns null.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.recommendationResultClick(instance));
  }
}
