package com.evtetra.v2.pdp.compose;


import app.adobe.RecommendationSource;
import app.product5.ProductListRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ComposeRecommendationsRetrieverImpl; each get resolves the three providers and constructs a new
 * instance, with no caching here.
 */
public final class ComposeDataSourceProvider implements Factory<ComposeRecommendationsRetrieverImpl> {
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
     * ComposeRecommendationsRetrieverImpl constructor; the first two are different types so a swap would not compile,
     * but keep them aligned anyway.
     */
    public static ComposeRecommendationsRetrieverImpl newInstance(RecommendationSource recommendationsDataSource, ProductListRepository productListDataSource, CoroutineDispatcher dispatcher) {
        return new ComposeRecommendationsRetrieverImpl(recommendationsDataSource, productListDataSource, dispatcher);
    }

    @Override
    public ComposeRecommendationsRetrieverImpl get() {
        return newInstance(this.dataSourceProvider.get(), this.repositoryProvider.get(), this.contextProvider.get());
    }
}
