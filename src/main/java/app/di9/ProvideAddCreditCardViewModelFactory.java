/*
 * Supplies the add-credit-card view model typed as ViewModel. get() hands over the provider
 * itself, not an instance, and the instance is obtained only when
 * ViewModelBindings.addCreditCardViewModel calls get() on it.
 */
package app.di9;

import androidx.lifecycle.ViewModel;

import app.checkout10.AddCreditCardViewModel;

/**
 * Binds the add credit card view model through addCreditCardViewModel.
 */
public final class ProvideAddCreditCardViewModelFactory implements dagger.internal.Factory<ViewModel> {
  private final dagger.internal.Provider<AddCreditCardViewModel> providerSource;

  private ProvideAddCreditCardViewModelFactory(dagger.internal.Provider<AddCreditCardViewModel> providerSource) {
    this.providerSource = providerSource;
  }

  @Override
  public ViewModel get() {
    // Passing the stored provider compiles only because the dagger.internal.Provider is also a
    // javax.inject.Provider, which is what provide accepts.
    return provide(providerSource);
  }

  public static ProvideAddCreditCardViewModelFactory create(dagger.internal.Provider<AddCreditCardViewModel> providerSource) {
    return new ProvideAddCreditCardViewModelFactory(providerSource);
  }

  public static ViewModel provide(javax.inject.Provider<AddCreditCardViewModel> providerSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        ViewModelBindings.addCreditCardViewModel(providerSource));
  }
}
