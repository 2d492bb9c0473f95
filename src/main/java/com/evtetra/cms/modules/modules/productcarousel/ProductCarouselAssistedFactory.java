package com.evtetra.cms.modules.modules.productcarousel;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import yq0.Provider;
import yq0.ScopedProvider;

/**
 * Adapts the view model factory to the assisted-factory interface. create() wraps it in a
 * ScopedProvider.
 */
public final class ProductCarouselAssistedFactory implements ViewModelAssistedFactory {

    private final ProductCarouselViewModelFactory factory;

    ProductCarouselAssistedFactory(ProductCarouselViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<Object> create(ProductCarouselViewModelFactory factory) {
        return ScopedProvider.create(new ProductCarouselAssistedFactory(factory));
    }

    @Override
    public ProductCarouselViewModel create(SavedStateHandle stateHandle) {
        return factory.get(stateHandle);
    }
}
