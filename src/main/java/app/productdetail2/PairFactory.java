/*
 * Builds a KarteRecommendationProcessor from a KarteRecommendationRepository and a
 * ProductRecommendationsRepository. create() keeps both providers unresolved. get() resolves each
 * once and calls newInstance, so every call returns a new processor.
 */
package app.productdetail2;

import app.recommendation.KarteRecommendationRepository;

import app.recommendations.ProductRecommendationsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PairFactory implements Factory<KarteRecommendationProcessor> {
  /**
   * Resolved first in get(), before the recommendations repository.
   */
  private final Provider<KarteRecommendationRepository> karteRepositoryProvider;

  private final Provider<ProductRecommendationsRepository> recommendationsRepositoryProvider;

  private PairFactory(Provider<KarteRecommendationRepository> karteRepositoryProvider,
      Provider<ProductRecommendationsRepository> recommendationsRepositoryProvider) {
    this.karteRepositoryProvider = karteRepositoryProvider;
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  /**
   * An exception thrown by either provider propagates out of get(), and no processor is built.
   */
  @Override
  public KarteRecommendationProcessor get() {
    return newInstance(karteRepositoryProvider.get(), recommendationsRepositoryProvider.get());
  }

  public static PairFactory create(Provider<KarteRecommendationRepository> karteRepositoryProvider,
      Provider<ProductRecommendationsRepository> recommendationsRepositoryProvider) {
    return new PairFactory(karteRepositoryProvider, recommendationsRepositoryProvider);
  }

  /**
   * Direct entry for callers that hold both repositories; the Karte repository must come first,
   * matching the processor constructor.
   */
  public static KarteRecommendationProcessor newInstance(
      KarteRecommendationRepository karteRecommendationRepository,
      ProductRecommendationsRepository productRecommendationsRepository) {
    return new KarteRecommendationProcessor(karteRecommendationRepository, productRecommendationsRepository);
  }
}
