/*
 * Adapts ComposeViewModelFactory to the ViewModelAssistedFactory interface. create passes the
 * caller's SavedStateHandle on to createViewModel and returns that call's view model. provide
 * wraps one adapter instance for injection.
 */
package com.evtetra.v2.pdp.compose;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ComposeViewModelAssistedFactory implements ViewModelAssistedFactory {
    private final ComposeViewModelFactory factory;

    ComposeViewModelAssistedFactory(ComposeViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public ComposeProductDetailViewModel create(SavedStateHandle savedStateHandle) {
        ComposeProductDetailViewModel phoenixViewModel = this.factory.createViewModel(savedStateHandle);
        return phoenixViewModel;
    }

    /**
     * InstanceFactory hands back this same adapter object on every get.
     */
    public static Provider<Object> provide(ComposeViewModelFactory factory) {
        return InstanceFactory.create(new ComposeViewModelAssistedFactory(factory));
    }
}
