package app.di9;

import androidx.lifecycle.ViewModel;

import app.paypal2.ExpressCheckoutViewModel;

/**
 * Binds ExpressCheckoutViewModel as a plain ViewModel.
 */
public final class ViewModelStoreWFactory implements yq0.e_2<ViewModel> {
  private final yq0.j_2<ExpressCheckoutViewModel> owner;

  private ViewModelStoreWFactory(yq0.j_2<ExpressCheckoutViewModel> owner) {
    this.owner = owner;
  }

  @Override
  public ViewModel get() {
    // The provider is handed on unresolved, leaving creation to the binding.
    return provideInstance(owner);
  }

  public static ViewModelStoreWFactory create(yq0.j_2<ExpressCheckoutViewModel> owner) {
    return new ViewModelStoreWFactory(owner);
  }

  public static ViewModel provideInstance(javax.inject.Provider<ExpressCheckoutViewModel> owner) {
    return yq0.i_2.d(ViewModelBindings.provideExpressCheckoutViewModel(owner));
  }
}
