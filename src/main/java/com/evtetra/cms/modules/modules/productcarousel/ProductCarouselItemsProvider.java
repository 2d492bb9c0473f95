/*
 * A Dagger factory for the carousel product source. It keeps five providers, and each get asks
 * every one of them for a value and passes the five to the source constructor in the same order.
 * create builds the factory, and newInstance is the plain constructor call, usable without
 * providers.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import app.adobe.RecommendationSource;
import app.detail.model.StatusInfo;
import app.product3.Product2;
import app.providers.ProductRecommendationConverter;
import app.recommendation.KarteRecommendationRepository;
import app.recommendations.ProductRecommendationsRepository;

import com.evtetra.common.utils.converters.Converter;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselItemsProvider implements Factory<ProductCarouselSourceImpl> {

    /**
     * The providers are queried on every get, so whether values are shared between sources depends
     * on each provider.
     */
    private final Provider<RecommendationSource> dataSource;

    private final Provider<ProductRecommendationsRepository> analytics;

    /**
     * Maps a string-keyed product entry to the status model the carousel binds.
     */
    private final Provider<Converter<Map.Entry<String, Product2>, StatusInfo>> converter;

    private final Provider<ProductRecommendationConverter> session;

    private final Provider<KarteRecommendationRepository> localizer;

    private ProductCarouselItemsProvider(Provider<RecommendationSource> dataSource,
                                         Provider<ProductRecommendationsRepository> analytics,
                                         Provider<Converter<Map.Entry<String, Product2>, StatusInfo>> converter,
                                         Provider<ProductRecommendationConverter> session,
                                         Provider<KarteRecommendationRepository> localizer) {
        this.dataSource = dataSource;
        this.analytics = analytics;
        this.converter = converter;
        this.session = session;
        this.localizer = localizer;
    }

    @Override
    public ProductCarouselSourceImpl get() {
        // Argument order must follow newInstance; because the types differ, a swap fails to
        // compile.
        return newInstance(dataSource.get(), analytics.get(), converter.get(), session.get(), localizer.get());
    }

    public static ProductCarouselItemsProvider create(Provider<RecommendationSource> dataSource,
                                                      Provider<ProductRecommendationsRepository> analytics,
                                                      Provider<Converter<Map.Entry<String, Product2>, StatusInfo>> converter,
                                                      Provider<ProductRecommendationConverter> session,
                                                      Provider<KarteRecommendationRepository> localizer) {
        // The providers are stored without being called, so nothing is resolved until get.
        return new ProductCarouselItemsProvider(dataSource, analytics, converter, session, localizer);
    }

    public static ProductCarouselSourceImpl newInstance(RecommendationSource dataSource,
                                                        ProductRecommendationsRepository analytics,
                                                        Converter<Map.Entry<String, Product2>, StatusInfo> converter,
                                                        ProductRecommendationConverter session, KarteRecommendationRepository localizer) {
        // Builds a new source on each call; no instance is cached here.
        return new ProductCarouselSourceImpl(dataSource, analytics, converter, session, localizer);
    }
}
