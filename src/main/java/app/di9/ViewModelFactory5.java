package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PaymentSessionViewModel;

/**
 * Binds the payment session view model through viewModel20.
 */
public final class ViewModelFactory5 implements yq0.e_2<ViewModel> {
  private final yq0.j_2<PaymentSessionViewModel> providerSource;

  private ViewModelFactory5(yq0.j_2<PaymentSessionViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    // Passes the provider unresolved, so creation happens in the binding.
    return provide(providerSource);
  }

  public static ViewModelFactory5 create(yq0.j_2<PaymentSessionViewModel> providerSource) {
    return new ViewModelFactory5(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<PaymentSessionViewModel> providerSource) {
    return yq0.i_2.d(
        ViewModelBindings.viewModel20(providerSource));
  }
}
