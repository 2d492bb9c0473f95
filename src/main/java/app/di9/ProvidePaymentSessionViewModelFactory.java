/*
 * Supplies PaymentSessionViewModel typed as ViewModel. get() forwards the stored provider
 * unresolved to the static provide, and ViewModelBindings.paymentSessionViewModel performs the
 * actual get() on it.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PaymentSessionViewModel;

/**
 * Binds the payment session view model through paymentSessionViewModel.
 */
public final class ProvidePaymentSessionViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<PaymentSessionViewModel> providerSource;

  private ProvidePaymentSessionViewModelFactory(dagger.internal.Provider<PaymentSessionViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    return provide(providerSource);
  }

  public static ProvidePaymentSessionViewModelFactory create(dagger.internal.Provider<PaymentSessionViewModel> providerSource) {
    return new ProvidePaymentSessionViewModelFactory(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<PaymentSessionViewModel> providerSource) {
    // checkNotNullFromProvides turns a null view model into a NullPointerException, so callers
    // receive either a non-null ViewModel or an exception.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ViewModelBindings.paymentSessionViewModel(providerSource));
  }
}
