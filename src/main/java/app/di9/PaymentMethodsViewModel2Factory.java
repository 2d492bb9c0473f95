/*
 * Contributes a ViewModel by letting ViewModelBindings.paymentMethodsViewModel2 turn a
 * PaymentMethodsViewModel2 provider into the bound instance, with a null result rejected.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.PaymentMethodsViewModel2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds PaymentMethodsViewModel2 into the ViewModel map through the paymentMethodsViewModel2
 * binding, passing an unopened provider.
 */
public final class PaymentMethodsViewModel2Factory implements Factory<ViewModel> {
  private final Provider<PaymentMethodsViewModel2> provider;

  private PaymentMethodsViewModel2Factory(Provider<PaymentMethodsViewModel2> provider) {
    this.provider = provider;
  }

  public static PaymentMethodsViewModel2Factory create(Provider<PaymentMethodsViewModel2> provider) {
    return new PaymentMethodsViewModel2Factory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#paymentMethodsViewModel2(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<PaymentMethodsViewModel2> viewModelProvider) {
    // Whether and how often the provider is opened is up to paymentMethodsViewModel2; a null
    // result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.paymentMethodsViewModel2(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // The stored provider is reused across calls, so every call hands the same provider object on.
    return provideViewModel(provider);
  }
}
