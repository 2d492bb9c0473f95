package productdetail;

import com.evtetra.network.productdetail.ProductDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ProductDetailsService on every get(); nothing is cached.
 */
public final class ProductDetailsServiceFactory implements Factory<ProductDetailsService> {
  private final Provider<ProductDetailsApi> apiProvider;

  private ProductDetailsServiceFactory(Provider<ProductDetailsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ProductDetailsServiceFactory create(Provider<ProductDetailsApi> apiProvider) {
    return new ProductDetailsServiceFactory(apiProvider);
  }

  /**
   * Lets callers build the service directly from an api without a provider.
   */
  public static ProductDetailsService newInstance(ProductDetailsApi api) {
    return new ProductDetailsService(api);
  }

  @Override
  public ProductDetailsService get() {
    return newInstance(apiProvider.get());
  }
}
