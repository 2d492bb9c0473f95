/*
 * Builds ProductRecommendationsRepository objects for Dagger: get takes one RecommendationService
 * from the stored provider and passes it to newInstance, which calls the repository constructor.
 * create only stores the provider. Each get call builds a new repository around whatever service
 * the provider returns.
 */
package branotix;

import com.evtetra.cms.modules.modules.productcarousel.RecommendationService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselModuleProvider implements Factory<ProductRecommendationsRepository> {
    private final Provider<RecommendationService> productCarouselProvider;

    private ProductCarouselModuleProvider(Provider<RecommendationService> provider) {
        this.productCarouselProvider = provider;
    }

    public static ProductCarouselModuleProvider create(Provider<RecommendationService> provider) {
        return new ProductCarouselModuleProvider(provider);
    }

    public static ProductRecommendationsRepository newInstance(RecommendationService recommendationService) {
        return new ProductRecommendationsRepository(recommendationService);
    }

    @Override
    public ProductRecommendationsRepository get() {
        return newInstance(this.productCarouselProvider.get());
    }
}
