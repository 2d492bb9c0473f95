package app.productdetail2;

import graphql.ApplicationComponent2;

import productdata.ProductDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an ApplicationComponent2 from a ProductDetailRepository.
 */
public final class SingleArgumentFactory implements Factory<ApplicationComponent2> {
  private final Provider<ProductDetailRepository> provider;

  private SingleArgumentFactory(Provider<ProductDetailRepository> provider) {
    this.provider = provider;
  }

  @Override
  public ApplicationComponent2 get() {
    return newInstance(provider.get());
  }

  public static SingleArgumentFactory create(Provider<ProductDetailRepository> provider) {
    return new SingleArgumentFactory(provider);
  }

  /**
   * The parameter is called cartRepository but has the type ProductDetailRepository.
   */
  public static ApplicationComponent2 newInstance(ProductDetailRepository cartRepository) {
    return new ApplicationComponent2(cartRepository);
  }
}
