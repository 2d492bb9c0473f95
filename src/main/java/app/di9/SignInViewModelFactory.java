/*
 * Binds the credit-card view model as a plain ViewModel by passing its provider, unresolved, to
 * ViewModelBindings; neither create nor get() builds the view model directly.
 */
package app.di9;

import androidx.lifecycle.ViewModel;
import app.checkout10.CreditCardViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SignInViewModelFactory implements Factory<ViewModel> {
  private final Provider<CreditCardViewModel> storeProvider;

  private SignInViewModelFactory(Provider<CreditCardViewModel> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static SignInViewModelFactory create(Provider<CreditCardViewModel> storeProvider) {
    return new SignInViewModelFactory(storeProvider);
  }

  /**
   * Takes a javax.inject.Provider, which the stored provider satisfies; if the binding returns
   * null, checkNotNullFromProvides throws a NullPointerException.
   */
  public static ViewModel provideInstance(
      javax.inject.Provider<CreditCardViewModel> store) {
    return Preconditions.checkNotNullFromProvides(ViewModelBindings.creditCardViewModel(store));
  }

  @Override
  public ViewModel get() {
    return provideInstance(storeProvider);
  }
}
