package app.di9;

import androidx.lifecycle.ViewModel;

import app.paypal2.PayPalViewModel;

/**
 * Binds PayPalViewModel as a plain ViewModel.
 */
public final class ViewModelStoreNFactory implements yq0.e_2<ViewModel> {
  private final yq0.j_2<PayPalViewModel> owner;

  private ViewModelStoreNFactory(yq0.j_2<PayPalViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is handed on unresolved, leaving creation to the binding.
    return provideInstance(owner);
  }

  public static ViewModelStoreNFactory create(yq0.j_2<PayPalViewModel> owner) {
    return new ViewModelStoreNFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<PayPalViewModel> owner) {
    return yq0.i_2.d(ViewModelBindings.providePayPalViewModel(owner));
  }
}
