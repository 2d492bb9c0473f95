/*
 * Builds the recommendation-view listener by resolving a RecommendDisplayTracker from its provider
 * and passing it to AnalyticsModule.INSTANCE.recommendationResultView on every get().
 */
package app.analytics.modules;

import analytics.events.AnalyticsEventListener;
import app.services.RecommendDisplayTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HqSecondConverterFactory implements Factory<AnalyticsEventListener> {
  /**
   * Queried once per get(); construction of the factory fetches nothing.
   */
  private final Provider<RecommendDisplayTracker> provider;

  private HqSecondConverterFactory(Provider<RecommendDisplayTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsEventListener get() {
    return proxyRecommendationResultView(provider.get());
  }

  public static HqSecondConverterFactory create(
      Provider<RecommendDisplayTracker> provider) {
    return new HqSecondConverterFactory(provider);
  }

  /** Proxies {@link AnalyticsModule#recommendationResultView(RecommendDisplayTracker)}. */
  public static AnalyticsEventListener proxyRecommendationResultView(
      RecommendDisplayTracker instance) {
    // A null from recommendationResultView is turned into NullPointerException here before it can
    // be injected.
    return Preconditions.checkNotNullFromProvides(
        AnalyticsModule.INSTANCE.recommendationResultView(instance));
  }
}
