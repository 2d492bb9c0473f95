/*
 * Supplies the SettingsViewModel as a ViewModel through Dagger's Factory. Unlike the other
 * provider-based factories here, get() passes the provider itself rather than a resolved value,
 * and SettingsViewModelModule calls get() on it.
 */
package app.di3;

import androidx.lifecycle.ViewModel;

import com.evtetra.v2.platform.settings.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsViewModelOwnerFactory implements Factory<ViewModel> {
  private final Provider<SettingsViewModel> providerProvider;

  private SettingsViewModelOwnerFactory(Provider<SettingsViewModel> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModel get() {
    // The dagger.internal.Provider field is passed as a javax.inject.Provider, so no view model is
    // resolved until the module calls it.
    return provideSettingsViewModelOwner(providerProvider);
  }

  public static SettingsViewModelOwnerFactory create(Provider<SettingsViewModel> providerProvider) {
    return new SettingsViewModelOwnerFactory(providerProvider);
  }

  public static ViewModel provideSettingsViewModelOwner(
      javax.inject.Provider<SettingsViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(SettingsViewModelModule.provideSettingsViewModelOwner(provider));
  }
}
