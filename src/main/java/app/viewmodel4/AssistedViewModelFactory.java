/*
 * Wraps a ViewModelFactory as a ViewModelAssistedFactory, so that a SavedStateHandle can be
 * supplied at the moment a ContentViewModel is made. Each create call builds a new view model.
 */
package app.viewmodel4;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adapts ViewModelFactory to ViewModelAssistedFactory. provide() builds a single adapter and
 * passes it to InstanceFactory.create.
 */
public final class AssistedViewModelFactory implements ViewModelAssistedFactory {
    private final ViewModelFactory factory;

    AssistedViewModelFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public ContentViewModel create(SavedStateHandle handle) {
        return factory.createViewModel(handle);
    }

    public static Provider<Object> provide(ViewModelFactory factory) {
        // InstanceFactory returns this one adapter on every get(), while each create call still
        // builds a new view model.
        return InstanceFactory.create(new AssistedViewModelFactory(factory));
    }
}
