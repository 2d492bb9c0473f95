package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PaymentViewModel;

/**
 * Binds the payment view model through viewModel18.
 */
public final class ViewModelFactory6 implements yq0.e_2<ViewModel> {
  private final yq0.j_2<PaymentViewModel> providerSource;

  private ViewModelFactory6(yq0.j_2<PaymentViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    // Passes the provider unresolved to the binding.
    return provide(providerSource);
  }

  public static ViewModelFactory6 create(yq0.j_2<PaymentViewModel> providerSource) {
    return new ViewModelFactory6(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<PaymentViewModel> providerSource) {
    return yq0.i_2.d(
        ViewModelBindings.viewModel18(providerSource));
  }
}
