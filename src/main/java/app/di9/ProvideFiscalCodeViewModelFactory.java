/*
 * Exposes FiscalCodeViewModel as a ViewModel by passing its provider, unresolved, to
 * ViewModelBindings.fiscalCodeViewModel. get() never builds the view model directly; the binding
 * method controls when the provider is called.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.FiscalCodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideFiscalCodeViewModelFactory
    implements Factory<ViewModel> {
  private final Provider<FiscalCodeViewModel> viewModelProvider;

  private ProvideFiscalCodeViewModelFactory(Provider<FiscalCodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelProvider);
  }

  public static ProvideFiscalCodeViewModelFactory create(Provider<FiscalCodeViewModel> viewModelProvider) {
    return new ProvideFiscalCodeViewModelFactory(viewModelProvider);
  }

  /**
   * The stored dagger Provider is passed where a javax.inject.Provider is expected; a null result
   * raises NullPointerException.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<FiscalCodeViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(
        ViewModelBindings.fiscalCodeViewModel(viewModelProvider));
  }
}
