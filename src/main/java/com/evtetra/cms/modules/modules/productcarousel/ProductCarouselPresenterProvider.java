/*
 * A Dagger factory for the carousel item presenter. It stores four providers, and each get
 * resolves them and passes the values to newInstance, which builds a new presenter. Nothing is
 * cached between calls.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import abtest.AdobeABTestProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselPresenterProvider implements Factory<ProductCarouselItemPresenter> {

    private final Provider<ProductCarouselPresenter> hostScreen;

    /**
     * This value reaches newInstance typed as Object and is cast back there.
     */
    private final Provider<ProductCarouselModuleRenderer> presenter;

    private final Provider<ComposeProductCarouselModuleView> fallbackViewHolder;

    /**
     * Supplies the flag that the built presenter checks on each bind to choose the fallback view.
     */
    private final Provider<AdobeABTestProvider> featureFlags;

    private ProductCarouselPresenterProvider(Provider<ProductCarouselPresenter> hostScreen,
                                             Provider<ProductCarouselModuleRenderer> presenter, Provider<ComposeProductCarouselModuleView> fallbackViewHolder,
                                             Provider<AdobeABTestProvider> featureFlags) {
        this.hostScreen = hostScreen;
        this.presenter = presenter;
        this.fallbackViewHolder = fallbackViewHolder;
        this.featureFlags = featureFlags;
    }

    @Override
    public ProductCarouselItemPresenter get() {
        // Each provider is resolved once per call, in field order.
        return newInstance(hostScreen.get(), presenter.get(), fallbackViewHolder.get(), featureFlags.get());
    }

    public static ProductCarouselPresenterProvider create(Provider<ProductCarouselPresenter> hostScreen,
                                                          Provider<ProductCarouselModuleRenderer> presenter, Provider<ComposeProductCarouselModuleView> fallbackViewHolder,
                                                          Provider<AdobeABTestProvider> featureFlags) {
        // Only stores the providers; none of them is called here.
        return new ProductCarouselPresenterProvider(hostScreen, presenter, fallbackViewHolder, featureFlags);
    }

    public static ProductCarouselItemPresenter newInstance(ProductCarouselPresenter hostScreen,
                                                           Object presenter, ComposeProductCarouselModuleView fallbackViewHolder,
                                                           AdobeABTestProvider featureFlags) {
        // A value that is not a ProductCarouselModuleRenderer makes this cast throw
        // ClassCastException, while null passes through the cast.
        return new ProductCarouselItemPresenter(hostScreen, (ProductCarouselModuleRenderer) presenter, fallbackViewHolder, featureFlags);
    }
}
