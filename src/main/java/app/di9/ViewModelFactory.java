package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.LookupViewModel;

/**
 * Binds the lookup view model through lookupViewModel.
 */
public final class ViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<LookupViewModel> provider;

  private ViewModelFactory(dagger.internal.Provider<LookupViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // Passes the provider along unresolved, so the instance is created inside the binding.
    return provide(provider);
  }

  public static ViewModelFactory create(dagger.internal.Provider<LookupViewModel> provider) {
    return new ViewModelFactory(provider);
  }

  public static ViewModel provide(javax.inject.Provider<LookupViewModel> provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ViewModelBindings.lookupViewModel(provider));
  }
}
