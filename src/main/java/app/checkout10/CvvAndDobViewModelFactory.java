package app.checkout10;

import app.checkout.mapper.CartService;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a new view model around the current repository.
 */
public final class CvvAndDobViewModelFactory implements e_2<CvvAndDobViewModel> {
  private final j_2<CartService> repositoryProvider;

  private CvvAndDobViewModelFactory(j_2<CartService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CvvAndDobViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CvvAndDobViewModelFactory create(j_2<CartService> repositoryProvider) {
    return new CvvAndDobViewModelFactory(repositoryProvider);
  }

  /**
   * Lets callers build one without a provider.
   */
  public static CvvAndDobViewModel newInstance(CartService repository) {
    return new CvvAndDobViewModel(repository);
  }
}
