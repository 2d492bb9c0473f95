package app.checkout10;

import account.setup.AddressStandardisationStep;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a new view model from the current address step.
 */
public final class CartActionViewModelFactory implements e_2<CartActionViewModel> {
  private final j_2<AddressStandardisationStep> repositoryProvider;

  private CartActionViewModelFactory(j_2<AddressStandardisationStep> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CartActionViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CartActionViewModelFactory create(
      j_2<AddressStandardisationStep> repositoryProvider) {
    return new CartActionViewModelFactory(repositoryProvider);
  }

  /**
   * Builds the view model straight from an already resolved step.
   */
  public static CartActionViewModel newInstance(AddressStandardisationStep repository) {
    return new CartActionViewModel(repository);
  }
}
