/*
 * Adapts ViewModelFactoryProvider to ViewModelAssistedFactory, so that a ManageReminderViewModel
 * can be built with a SavedStateHandle supplied at creation time. createFactory wraps one adapter
 * instance in a Dagger provider typed as Object.
 */
package app.reminders;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AssistedViewModelFactory implements ViewModelAssistedFactory {
    private final ViewModelFactoryProvider builder;

    AssistedViewModelFactory(ViewModelFactoryProvider builder) {
        this.builder = builder;
    }

    @Override
    public ManageReminderViewModel create(SavedStateHandle status) {
        // Each call builds a new view model for the given handle.
        return builder.createViewModel(status);
    }

    public static Provider<Object> createFactory(ViewModelFactoryProvider viewModelFactoryProvider) {
        return InstanceFactory.create(new AssistedViewModelFactory(viewModelFactoryProvider));
    }
}
