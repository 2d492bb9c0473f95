package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.LookupViewModel;

/**
 * Binds the lookup view model through viewModel24.
 */
public final class ViewModelFactory3 implements yq0.e_2<ViewModel> {
  private final yq0.j_2<LookupViewModel> provider;

  private ViewModelFactory3(yq0.j_2<LookupViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Passes the provider along unresolved, so the instance is created inside the binding.
    return provide(provider);
  }

  public static ViewModelFactory3 create(yq0.j_2<LookupViewModel> provider) {
    return new ViewModelFactory3(provider);
  }

  public static ViewModel provide(javax.inject.Provider<LookupViewModel> provider) {
    return yq0.i_2.d(
        ViewModelBindings.viewModel24(provider));
  }
}
