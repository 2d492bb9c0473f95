package viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

/**
 * Wraps the provider so it can be used as a ViewModelAssistedFactory.
 */
public final class ViewModelAssistedFactoryAdapter implements ViewModelAssistedFactory {
    private final ViewModelAssistedFactoryProvider delegate;

    /**
     * Each call builds a new adapter, wrapped in a InstanceFactory, so within one scope the same
     * adapter is handed out every time.
     */
    public static Provider<Object> newInstance(ViewModelAssistedFactoryProvider delegate) {
        return InstanceFactory.create(new ViewModelAssistedFactoryAdapter(delegate));
    }

    ViewModelAssistedFactoryAdapter(ViewModelAssistedFactoryProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public LifecycleViewModelFactory create(SavedStateHandle owner) {
        return this.delegate.createFactory(owner);
    }
}
