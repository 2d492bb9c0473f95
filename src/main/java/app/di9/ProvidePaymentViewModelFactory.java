/*
 * Supplies PaymentViewModel typed as ViewModel by forwarding its stored provider to
 * ViewModelBindings.paymentViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.PaymentViewModel;

/**
 * Binds the payment view model through paymentViewModel.
 */
public final class ProvidePaymentViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<PaymentViewModel> providerSource;

  private ProvidePaymentViewModelFactory(dagger.internal.Provider<PaymentViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    // No instance is created here; each get() leads to one provider.get() call inside
    // ViewModelBindings.
    return provide(providerSource);
  }

  public static ProvidePaymentViewModelFactory create(dagger.internal.Provider<PaymentViewModel> providerSource) {
    return new ProvidePaymentViewModelFactory(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<PaymentViewModel> providerSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ViewModelBindings.paymentViewModel(providerSource));
  }
}
