/*
 * Exposes DeliveryOptionsViewModel as a ViewModel by handing its provider to
 * ViewModelBindings.deliveryOptionsViewModel. No instance is created in get(); the binding method
 * receives the provider itself and decides when to use it.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.DeliveryOptionsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideDeliveryOptionsViewModelFactory
    implements Factory<ViewModel> {
  private final Provider<DeliveryOptionsViewModel> viewModelProvider;

  private ProvideDeliveryOptionsViewModelFactory(Provider<DeliveryOptionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelProvider);
  }

  public static ProvideDeliveryOptionsViewModelFactory create(
      Provider<DeliveryOptionsViewModel> viewModelProvider) {
    return new ProvideDeliveryOptionsViewModelFactory(viewModelProvider);
  }

  /**
   * Takes the javax.inject form of the provider, which the stored dagger Provider satisfies; a
   * null ViewModel from the binding method raises NullPointerException.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<DeliveryOptionsViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(
        ViewModelBindings.deliveryOptionsViewModel(viewModelProvider));
  }
}
