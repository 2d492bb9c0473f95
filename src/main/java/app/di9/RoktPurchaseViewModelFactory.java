/*
 * Contributes a RoktPurchaseViewModel to the ViewModel bindings through
 * ViewModelBindings.roktPurchaseViewModel, passing it the provider rather than an instance.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.RoktPurchaseViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RoktPurchaseViewModelFactory implements Factory<ViewModel> {
  private final Provider<RoktPurchaseViewModel> provider;

  private RoktPurchaseViewModelFactory(Provider<RoktPurchaseViewModel> provider) {
    this.provider = provider;
  }

  public static RoktPurchaseViewModelFactory create(Provider<RoktPurchaseViewModel> provider) {
    return new RoktPurchaseViewModelFactory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#roktPurchaseViewModel(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<RoktPurchaseViewModel> viewModelProvider) {
    // A null from roktPurchaseViewModel is turned into a NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.roktPurchaseViewModel(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // Each call forwards the provider held since create, so instance creation stays with
    // roktPurchaseViewModel.
    return provideViewModel(provider);
  }
}
