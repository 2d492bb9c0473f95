/*
 * Contributes a CheckoutViewModel to the ViewModel bindings by forwarding its provider to
 * ViewModelBindings.checkoutViewModel and rejecting a null result.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.CheckoutViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Package-private, unlike the other ViewModel factories here, so only code in app.di9 can call
 * create.
 */
final class ProvideCheckoutViewModelFactory implements Factory<ViewModel> {
  private final Provider<CheckoutViewModel> provider;

  private ProvideCheckoutViewModelFactory(Provider<CheckoutViewModel> provider) {
    this.provider = provider;
  }

  public static ProvideCheckoutViewModelFactory create(Provider<CheckoutViewModel> provider) {
    return new ProvideCheckoutViewModelFactory(provider);
  }

  /**
   * Proxies {@link ViewModelBindings#checkoutViewModel(javax.inject.Provider)}.
   */
  public static ViewModel provideViewModel(javax.inject.Provider<CheckoutViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.checkoutViewModel(viewModelProvider));
  }

  @Override
  public ViewModel get() {
    // The same stored provider is forwarded on every call.
    return provideViewModel(provider);
  }
}
