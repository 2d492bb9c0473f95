package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PhoneCustomerAccountViewModel;

/**
 * Binds PhoneCustomerAccountViewModel as a plain ViewModel.
 */
public final class ViewModelStoreYFactory implements yq0.e_2<ViewModel> {
  private final yq0.j_2<PhoneCustomerAccountViewModel> owner;

  private ViewModelStoreYFactory(yq0.j_2<PhoneCustomerAccountViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is handed on unresolved, so creating the view model is left to the binding.
    return provideInstance(owner);
  }

  public static ViewModelStoreYFactory create(yq0.j_2<PhoneCustomerAccountViewModel> owner) {
    return new ViewModelStoreYFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<PhoneCustomerAccountViewModel> owner) {
    return yq0.i_2.d(ViewModelBindings.providePhoneCustomerAccountViewModel(owner));
  }
}
