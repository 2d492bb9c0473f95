/*
 * Supplies LifecycleViewModelFactory objects for a SavedStateHandle. The single shared provider is
 * created when getInstance first loads the holder class, and every createFactory call builds a new
 * factory.
 */
package viewmodel.factory;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelAssistedFactoryProvider {
    public static ViewModelAssistedFactoryProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LifecycleViewModelFactory newFactory(SavedStateHandle owner) {
        return new LifecycleViewModelFactory(owner);
    }

    public LifecycleViewModelFactory createFactory(SavedStateHandle owner) {
        // Builds a new factory on every call; nothing is cached per handle.
        return newFactory(owner);
    }

    private static final class SingletonHolder {
        static final ViewModelAssistedFactoryProvider INSTANCE = new ViewModelAssistedFactoryProvider();
    }
}
