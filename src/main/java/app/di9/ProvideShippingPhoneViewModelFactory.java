/*
 * Exposes ShippingPhoneViewModel as a ViewModel by passing its provider, not a built instance, to
 * ViewModelBindings.shippingPhoneViewModel. get() does no construction; the binding method decides
 * whether and when to call the provider.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.ShippingPhoneViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideShippingPhoneViewModelFactory
    implements Factory<ViewModel> {
  private final Provider<ShippingPhoneViewModel> viewModelProvider;

  private ProvideShippingPhoneViewModelFactory(Provider<ShippingPhoneViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(viewModelProvider);
  }

  public static ProvideShippingPhoneViewModelFactory create(
      Provider<ShippingPhoneViewModel> viewModelProvider) {
    return new ProvideShippingPhoneViewModelFactory(viewModelProvider);
  }

  /**
   * The dagger Provider field is accepted as a javax.inject.Provider here; a null result from the
   * binding method raises NullPointerException.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<ShippingPhoneViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(
        ViewModelBindings.shippingPhoneViewModel(viewModelProvider));
  }
}
