/*
 * Binds the payment-methods view model as a plain ViewModel by handing its provider, not an
 * instance, to ViewModelBindings; this factory never calls get() on that provider itself.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.PaymentMethodsViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartViewModelFactory implements Factory<ViewModel> {
  private final Provider<PaymentMethodsViewModel> storeProvider;

  private CartViewModelFactory(Provider<PaymentMethodsViewModel> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static CartViewModelFactory create(Provider<PaymentMethodsViewModel> storeProvider) {
    return new CartViewModelFactory(storeProvider);
  }

  /**
   * Takes a javax.inject.Provider, which the stored Dagger provider satisfies, so the binding
   * decides when to resolve it; a null result throws a NullPointerException.
   */
  public static ViewModel provideInstance(javax.inject.Provider<PaymentMethodsViewModel> store) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.paymentMethodsViewModel(store));
  }

  @Override
  public ViewModel get() {
    return provideInstance(storeProvider);
  }
}
