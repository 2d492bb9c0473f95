/*
 * Builds ProductCarouselViewModel instances that need a SavedStateHandle known only at creation
 * time. The repository and converter come from injected providers, while the handle is passed in
 * on each call to get. ProductCarouselAssistedFactory calls get from its create method.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import androidx.lifecycle.SavedStateHandle;

import branotix.ProductRecommendationsRepository;

import conversion.ProductConverter;

import dagger.internal.Provider;

public final class ProductCarouselViewModelFactory {
    private final Provider<ProductRecommendationsRepository> repositoryProvider;
    /**
     * Supplies the ProductConverter passed as the view model's third constructor argument.
     */
    private final Provider<ProductConverter> trackerProvider;

    private ProductCarouselViewModelFactory(Provider<ProductRecommendationsRepository> repositoryProvider,
                                            Provider<ProductConverter> trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    public static ProductCarouselViewModelFactory create(
            Provider<ProductRecommendationsRepository> repositoryProvider,
            Provider<ProductConverter> trackerProvider) {
        return new ProductCarouselViewModelFactory(repositoryProvider, trackerProvider);
    }

    public static ProductCarouselViewModel newInstance(
            ProductRecommendationsRepository repository,
            SavedStateHandle state,
            ProductConverter tracker) {
        return new ProductCarouselViewModel(repository, state, tracker);
    }

    public ProductCarouselViewModel get(SavedStateHandle stateHandle) {
        // The handle goes in the middle position, matching the view model constructor's parameter
        // order.
        return newInstance(repositoryProvider.get(), stateHandle, trackerProvider.get());
    }
}
