package branotix;

import com.evtetra.cms.modules.modules.productcarousel.RecommendationService;

import yq0.e_2;
import yq0.j_2;

public final class ProductCarouselModuleProvider implements e_2<ProductRecommendationsRepository> {
    private final j_2<RecommendationService> productCarouselProvider;

    private ProductCarouselModuleProvider(j_2<RecommendationService> provider) {
        this.productCarouselProvider = provider;
    }

    public static ProductCarouselModuleProvider create(j_2<RecommendationService> provider) {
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
