package viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import inject.Provider;
import inject.ScopedProvider;

/**
 * Wraps the provider so it can be used as a ViewModelAssistedFactory.
 */
public final class ViewModelAssistedFactoryAdapter implements ViewModelAssistedFactory {
    private final ViewModelAssistedFactoryProvider delegate;

    /**
     * Each call builds a new adapter, wrapped in a ScopedProvider, so within one scope the same
     * adapter is handed out every time.
     */
    public static Provider<Object> newInstance(ViewModelAssistedFactoryProvider delegate) {
        return ScopedProvider.of(new ViewModelAssistedFactoryAdapter(delegate));
    }

    ViewModelAssistedFactoryAdapter(ViewModelAssistedFactoryProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public LifecycleViewModelFactory create(SavedStateHandle owner) {
        return this.delegate.createFactory(owner);
    }
}
