/*
 * Contributes an AddressSelectionViewModel to the ViewModel bindings by handing its provider, not
 * an instance, to ViewModelBindings.addressSelectionViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.AddressSelectionViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AddressSelectionViewModelFactory implements Factory<ViewModel> {
  private final Provider<AddressSelectionViewModel> provider;

  private AddressSelectionViewModelFactory(Provider<AddressSelectionViewModel> provider) {
    this.provider = provider;
  }

  public static AddressSelectionViewModelFactory create(Provider<AddressSelectionViewModel> provider) {
    return new AddressSelectionViewModelFactory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#addressSelectionViewModel(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<AddressSelectionViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.addressSelectionViewModel(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // The provider itself is passed rather than provider.get(), so when and how often an instance
    // is created is left to addressSelectionViewModel.
    return provideViewModel(provider);
  }
}
