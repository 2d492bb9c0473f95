/*
 * Dagger-style factory that builds a ProductRecommendationsRepository around a RecommendationsApi.
 * The static create wraps the API provider, and each get call pulls an API instance from that
 * provider and builds a new repository through newInstance.
 */
package app.recommendations;

import com.evtetra.api.RecommendationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationsPresenterFactory implements Factory<ProductRecommendationsRepository> {
    private final Provider<RecommendationsApi> apiProvider;

    private RecommendationsPresenterFactory(Provider<RecommendationsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RecommendationsPresenterFactory create(Provider<RecommendationsApi> apiProvider) {
        return new RecommendationsPresenterFactory(apiProvider);
    }

    /**
     * Callers that already hold an API instance can use this to build the repository without going
     * through a provider.
     */
    public static ProductRecommendationsRepository newInstance(RecommendationsApi api) {
        return new ProductRecommendationsRepository(api);
    }

    @Override
    public ProductRecommendationsRepository get() {
        return newInstance(apiProvider.get());
    }
}
