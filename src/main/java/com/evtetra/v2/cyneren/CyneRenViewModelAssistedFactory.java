/*
 * Adapts CyneRenViewModelProviderFactory to the ViewModelAssistedFactory interface, so a view
 * model can be built once its SavedStateHandle is known. create(handle) forwards to newViewModel,
 * and the static create wraps one adapter in a Provider that always returns that same instance.
 */
package com.evtetra.v2.cyneren;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CyneRenViewModelAssistedFactory implements ViewModelAssistedFactory {
    private final CyneRenViewModelProviderFactory factory;

    @Override // com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory
    public CyneRenViewModel create(SavedStateHandle handle) {
        return this.factory.newViewModel(handle);
    }

    CyneRenViewModelAssistedFactory(CyneRenViewModelProviderFactory factory) {
        this.factory = factory;
    }

    public static Provider<Object> create(CyneRenViewModelProviderFactory factory) {
        return InstanceFactory.create(new CyneRenViewModelAssistedFactory(factory));
    }
}
