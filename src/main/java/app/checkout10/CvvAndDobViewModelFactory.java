/*
 * Dagger-style factory that turns a provided CartService into a new CvvAndDobViewModel on every
 * get call, through the static newInstance helper.
 */
package app.checkout10;

import app.checkout.repository.CartService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CvvAndDobViewModelFactory implements Factory<CvvAndDobViewModel> {
  private final Provider<CartService> repositoryProvider;

  private CvvAndDobViewModelFactory(Provider<CartService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CvvAndDobViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private.
   */
  public static CvvAndDobViewModelFactory create(Provider<CartService> repositoryProvider) {
    return new CvvAndDobViewModelFactory(repositoryProvider);
  }

  public static CvvAndDobViewModel newInstance(CartService repository) {
    return new CvvAndDobViewModel(repository);
  }
}
