/*
 * Lets generic view-model code build a ProductCarouselViewModel from a SavedStateHandle by
 * delegating to ProductCarouselViewModelFactory. The static create wraps one instance in a
 * Provider so it can be registered as a binding.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.Provider;
import dagger.internal.InstanceFactory;

/**
 * Adapts the view model factory to the assisted-factory interface. create() wraps it in a
 * InstanceFactory.
 */
public final class ProductCarouselAssistedFactory implements ViewModelAssistedFactory {

    private final ProductCarouselViewModelFactory factory;

    ProductCarouselAssistedFactory(ProductCarouselViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<Object> create(ProductCarouselViewModelFactory factory) {
        return InstanceFactory.create(new ProductCarouselAssistedFactory(factory));
    }

    @Override
    public ProductCarouselViewModel create(SavedStateHandle stateHandle) {
        return factory.get(stateHandle);
    }
}
