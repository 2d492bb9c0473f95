/*
 * Contributes the SettingsViewModel as a plain ViewModel, fetching it from its Provider on each
 * call.
 */
package app.di3;

import androidx.lifecycle.ViewModel;

import com.evtetra.v2.platform.settings.SettingsViewModel;

import javax.inject.Provider;

public interface SettingsViewModelModule {

    static ViewModel provideSettingsViewModelOwner(Provider<SettingsViewModel> provider) {
        return provider.get();
    }
}
