/*
 * Dependency-injection factory for ProductCarouselPresenter. get pulls one value from each of the
 * four providers and builds a new presenter; its view and moduleData fields stay unset for the
 * caller to assign.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import app.callbacks.ViewCallback;
import app.detail.model.StatusInfo;
import app.listing.tracking.ListingTracker;

import image.preload.PreloadController;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselPresenterFactory implements Factory<ProductCarouselPresenter> {
    /**
     * Despite its name, this provider supplies the ViewCallback the presenter uses for navigation.
     */
    private final Provider<ViewCallback> contextProvider;
    /**
     * Supplies the ListingTracker the presenter uses for analytics, not for navigation.
     */
    private final Provider<ListingTracker> navigatorProvider;
    private final Provider<RecommendationService> useCaseProvider;
    private final Provider<PreloadController<StatusInfo>> cacheProvider;

    private ProductCarouselPresenterFactory(Provider<ViewCallback> contextProvider,
                                            Provider<ListingTracker> navigatorProvider,
                                            Provider<RecommendationService> useCaseProvider,
                                            Provider<PreloadController<StatusInfo>> cacheProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.useCaseProvider = useCaseProvider;
        this.cacheProvider = cacheProvider;
    }

    public static ProductCarouselPresenterFactory create(Provider<ViewCallback> contextProvider,
                                                         Provider<ListingTracker> navigatorProvider,
                                                         Provider<RecommendationService> useCaseProvider,
                                                         Provider<PreloadController<StatusInfo>> cacheProvider) {
        return new ProductCarouselPresenterFactory(contextProvider, navigatorProvider, useCaseProvider, cacheProvider);
    }

    public static ProductCarouselPresenter newInstance(ViewCallback navigator, ListingTracker analyticsTracker, RecommendationService recommendationService, PreloadController<StatusInfo> recommendationsCache) {
        return new ProductCarouselPresenter(navigator, analyticsTracker, recommendationService, recommendationsCache);
    }

    @Override
    public ProductCarouselPresenter get() {
        // Values are fetched in the order of the presenter's constructor parameters.
        return newInstance(contextProvider.get(), navigatorProvider.get(), useCaseProvider.get(), cacheProvider.get());
    }
}
