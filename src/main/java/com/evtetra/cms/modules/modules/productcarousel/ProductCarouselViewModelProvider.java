/*
 * A Dagger factory for the compose carousel view. Each get resolves its four providers and passes
 * them to newInstance, which constructs a new view; create only stores the providers.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductCarouselViewModelProvider implements Factory<ComposeProductCarouselModuleView> {
    private final Provider<ViewModelFactory> viewModelFactory;

    private final Provider<ViewCallback> tracker;

    private final Provider<ListingTracker> repository;

    /**
     * Boxed here but unboxed when passed to newInstance, so a provider returning null throws
     * NullPointerException at get.
     */
    private final Provider<Boolean> enabled;

    private ProductCarouselViewModelProvider(Provider<ViewModelFactory> viewModelFactory,
                                             Provider<ViewCallback> tracker, Provider<ListingTracker> repository,
                                             Provider<Boolean> enabled) {
        this.viewModelFactory = viewModelFactory;
        this.tracker = tracker;
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public ComposeProductCarouselModuleView get() {
        // Providers resolve in field order, and a new view is built on every call.
        return newInstance(viewModelFactory.get(), tracker.get(), repository.get(), enabled.get());
    }

    /**
     * No provider is called here, so any failure appears only at get.
     */
    public static ProductCarouselViewModelProvider create(Provider<ViewModelFactory> viewModelFactory,
                                                          Provider<ViewCallback> tracker, Provider<ListingTracker> repository,
                                                          Provider<Boolean> enabled) {
        return new ProductCarouselViewModelProvider(viewModelFactory, tracker, repository, enabled);
    }

    public static ComposeProductCarouselModuleView newInstance(ViewModelFactory viewModelFactory,
                                                               ViewCallback tracker, ListingTracker repository, boolean enabled) {
        // The primitive boolean parameter means the constructor call needs no null handling.
        return new ComposeProductCarouselModuleView(viewModelFactory, tracker, repository, enabled);
    }
}
