/*
 * Dagger-style factory that builds a CartActionViewModel from a provided
 * AddressStandardisationStep, asking the provider again on each get call.
 */
package app.checkout10;

import account.setup.AddressStandardisationStep;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartActionViewModelFactory implements Factory<CartActionViewModel> {
  private final Provider<AddressStandardisationStep> repositoryProvider;

  private CartActionViewModelFactory(Provider<AddressStandardisationStep> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartActionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartActionViewModelFactory create(
      Provider<AddressStandardisationStep> repositoryProvider) {
    return new CartActionViewModelFactory(repositoryProvider);
  }

  /**
   * Constructs the view model straight from a ready repository, with no provider involved; get
   * delegates here.
   */
  public static CartActionViewModel newInstance(AddressStandardisationStep repository) {
    return new CartActionViewModel(repository);
  }
}
