/*
 * Holds Dagger providers for a Context and a ManageReminderRepository and combines them with a
 * caller-supplied SavedStateHandle to build a ManageReminderViewModel. Both dependencies are taken
 * from their providers at each createViewModel call, not when create runs, while the handle always
 * comes from the caller.
 */
package app.reminders;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.sollevex.ManageReminderRepository;

import dagger.internal.Provider;

public final class ViewModelFactoryProvider {
    private final Provider<Context> contextProvider;

    /**
     * Supplies the ManageReminderRepository passed to the view model as its second argument.
     */
    private final Provider<ManageReminderRepository> configProvider;

    private ViewModelFactoryProvider(Provider<Context> contextProvider,
                                     Provider<ManageReminderRepository> configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public ManageReminderViewModel createViewModel(SavedStateHandle status) {
        return newInstance(contextProvider.get(), configProvider.get(), status
        );
    }

    public static ViewModelFactoryProvider create(Provider<Context> contextProvider,
                                                  Provider<ManageReminderRepository> configProvider) {
        return new ViewModelFactoryProvider(contextProvider,
                configProvider
        );
    }

    /**
     * Static path that builds the view model directly from dependencies the caller already holds.
     */
    public static ManageReminderViewModel newInstance(Context context, ManageReminderRepository repository, SavedStateHandle availabilityStatus) {
        return new ManageReminderViewModel(context, repository, availabilityStatus);
    }
}
