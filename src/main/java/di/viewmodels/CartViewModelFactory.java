/*
 * get hands the stored provider itself to the module rather than a resolved instance, so the
 * module decides when, and how often, a ProductReviewsViewModel is built. The constructor is
 * private, so create builds the factory. provide fails with an exception if the module returns
 * null.
 */
package di.viewmodels;

import androidx.lifecycle.ViewModel;

import reviews.ProductReviewsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory that asks ViewModelModule for the ViewModel built from a ProductReviewsViewModel
 * provider.
 */
public final class CartViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule factory;

  private final Provider<ProductReviewsViewModel> provider;

  private CartViewModelFactory(final ViewModelModule factory,
      final Provider<ProductReviewsViewModel> provider) {
    this.factory = factory;
    this.provider = provider;
  }

  @Override
  public ViewModel get() {
    // The dagger Provider field is accepted where provide expects a javax.inject.Provider.
    return provide(factory, provider);
  }

  public static CartViewModelFactory create(final ViewModelModule factory,
      final Provider<ProductReviewsViewModel> provider) {
    return new CartViewModelFactory(factory, provider);
  }

  public static ViewModel provide(final ViewModelModule factory,
      final javax.inject.Provider<ProductReviewsViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(factory.provideProductReviewsViewModel(provider));
  }
}
