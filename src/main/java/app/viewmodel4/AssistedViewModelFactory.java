package app.viewmodel4;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import yq0.f_2;
import yq0.j_2;

/**
 * Adapts ViewModelFactory to ViewModelAssistedFactory. provide() builds a single adapter and
 * passes it to f_2.a.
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

    public static j_2<Object> provide(ViewModelFactory factory) {
        return f_2.a(new AssistedViewModelFactory(factory));
    }
}
