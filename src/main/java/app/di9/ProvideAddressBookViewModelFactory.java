/*
 * Exposes AddressBookViewModel as a plain ViewModel by passing its provider, not an instance, to
 * ViewModelBindings.addressBookViewModel. get() therefore creates no view model itself and leaves
 * to that method the decision of when to call the provider.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.AddressBookViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideAddressBookViewModelFactory
    implements Factory<ViewModel> {
  private final Provider<AddressBookViewModel> viewModelProvider;

  private ProvideAddressBookViewModelFactory(Provider<AddressBookViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelProvider);
  }

  public static ProvideAddressBookViewModelFactory create(Provider<AddressBookViewModel> viewModelProvider) {
    return new ProvideAddressBookViewModelFactory(viewModelProvider);
  }

  /**
   * The dagger Provider field is accepted here as a javax.inject.Provider; a null result raises
   * NullPointerException.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<AddressBookViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(
        ViewModelBindings.addressBookViewModel(viewModelProvider));
  }
}
