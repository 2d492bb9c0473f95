package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.AddCreditCardViewModel;

/**
 * Binds the add credit card view model through viewModel2.
 */
public final class ViewModelFactory4 implements yq0.e_2<ViewModel> {
  private final yq0.j_2<AddCreditCardViewModel> providerSource;

  private ViewModelFactory4(yq0.j_2<AddCreditCardViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    // Passes the provider unresolved; the binding calls get().
    return provide(providerSource);
  }

  public static ViewModelFactory4 create(yq0.j_2<AddCreditCardViewModel> providerSource) {
    return new ViewModelFactory4(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<AddCreditCardViewModel> providerSource) {
    return yq0.i_2.d(
        ViewModelBindings.viewModel2(providerSource));
  }
}
