/*
 * Contributes a ViewModel by passing a PelmeZaViewModel provider, unopened, to
 * ViewModelBindings.pelmeZaViewModel and returning its result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.PelmeZaViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PelmeZaViewModelFactory implements Factory<ViewModel> {
  /**
   * Kept as a provider so this factory itself never creates the ViewModel.
   */
  private final Provider<PelmeZaViewModel> provider;

  private PelmeZaViewModelFactory(Provider<PelmeZaViewModel> provider) {
    this.provider = provider;
  }

  public static PelmeZaViewModelFactory create(Provider<PelmeZaViewModel> provider) {
    return new PelmeZaViewModelFactory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#pelmeZaViewModel(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<PelmeZaViewModel> viewModelProvider) {
    // A null from pelmeZaViewModel fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.pelmeZaViewModel(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // Every call forwards the same stored provider; any reuse or fresh creation of instances is
    // decided inside pelmeZaViewModel.
    return provideViewModel(provider);
  }
}
