/*
 * Wraps one ProductDetailRepository provider and, on each get(), builds a new ReviewRepository
 * around the value it resolves.
 */
package app.productdetail2;

import productdetail.review.ProductDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleArgumentFactory implements Factory<ReviewRepository> {
  private final Provider<ProductDetailRepository> provider;

  private SingleArgumentFactory(Provider<ProductDetailRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ReviewRepository get() {
    return newInstance(provider.get());
  }

  public static SingleArgumentFactory create(Provider<ProductDetailRepository> provider) {
    return new SingleArgumentFactory(provider);
  }

  /**
   * The parameter is named cartRepository but takes the ProductDetailRepository that is passed on
   * to ReviewRepository.
   */
  public static ReviewRepository newInstance(ProductDetailRepository cartRepository) {
    return new ReviewRepository(cartRepository);
  }
}
