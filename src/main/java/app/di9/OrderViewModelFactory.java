/*
 * Binds the registration view model as a plain ViewModel by passing its provider, unresolved, to
 * ViewModelBindings; get() never resolves the provider itself, so the binding controls when the
 * view model is created.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.CiamRegistrationViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderViewModelFactory implements Factory<ViewModel> {
  private final Provider<CiamRegistrationViewModel> storeProvider;

  private OrderViewModelFactory(Provider<CiamRegistrationViewModel> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static OrderViewModelFactory create(Provider<CiamRegistrationViewModel> storeProvider) {
    return new OrderViewModelFactory(storeProvider);
  }

  /**
   * Accepts a javax.inject.Provider, which the stored provider satisfies; a null ViewModel from
   * the binding throws a NullPointerException.
   */
  public static ViewModel provideInstance(javax.inject.Provider<CiamRegistrationViewModel> store) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.ciamRegistrationViewModel(store));
  }

  @Override
  public ViewModel get() {
    return provideInstance(storeProvider);
  }
}
