/*
 * Contributes a ViewModel by handing a PhoneAccountValidationViewModel provider to
 * ViewModelBindings.phoneAccountValidationViewModel and checking the result for null.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.PhoneAccountValidationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PhoneAccountValidationViewModelFactory implements Factory<ViewModel> {
  private final Provider<PhoneAccountValidationViewModel> provider;

  private PhoneAccountValidationViewModelFactory(Provider<PhoneAccountValidationViewModel> provider) {
    this.provider = provider;
  }

  public static PhoneAccountValidationViewModelFactory create(Provider<PhoneAccountValidationViewModel> provider) {
    return new PhoneAccountValidationViewModelFactory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#phoneAccountValidationViewModel(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<PhoneAccountValidationViewModel> viewModelProvider) {
    // The provider is accepted as a javax.inject.Provider because Dagger's internal Provider type
    // extends it; a null return raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.phoneAccountValidationViewModel(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // No instance is created by this class; each call forwards the provider it was created with.
    return provideViewModel(provider);
  }
}
