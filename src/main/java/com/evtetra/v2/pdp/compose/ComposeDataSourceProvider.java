package com.evtetra.v2.pdp.compose;


import app.adobe.RecommendationSource;
import app.product5.ProductListRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ProductPricing2; each get resolves the three providers and constructs a new
 * instance, with no caching here.
 */
public final class ComposeDataSourceProvider implements Factory<ProductPricing2> {
    private final Provider<RecommendationSource> dataSourceProvider;
    private final Provider<ProductListRepository> repositoryProvider;
    private final Provider<CoroutineDispatcher> contextProvider;

    private ComposeDataSourceProvider(Provider<RecommendationSource> provider,
                                      Provider<ProductListRepository> provider2,
                                      Provider<CoroutineDispatcher> provider3) {
        this.dataSourceProvider = provider;
        this.repositoryProvider = provider2;
        this.contextProvider = provider3;
    }

    public static ComposeDataSourceProvider create(Provider<RecommendationSource> provider,
                                                   Provider<ProductListRepository> provider2,
                                                   Provider<CoroutineDispatcher> provider3) {
        return new ComposeDataSourceProvider(provider, provider2, provider3);
    }

    /**
     * Argument order is recommendation source, product list repository, dispatcher, matching the
     * ProductPricing2 constructor; the first two are different types so a swap would not compile,
     * but keep them aligned anyway.
     */
    public static ProductPricing2 newInstance(RecommendationSource recommendationsDataSource, ProductListRepository productListDataSource, CoroutineDispatcher dispatcher) {
        return new ProductPricing2(recommendationsDataSource, productListDataSource, dispatcher);
    }

    @Override
    public ProductPricing2 get() {
        return newInstance(this.dataSourceProvider.get(), this.repositoryProvider.get(), this.contextProvider.get());
    }
}
