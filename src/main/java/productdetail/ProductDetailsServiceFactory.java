package productdetail;

import com.evtetra.network.productdetail.ProductDetailsApi;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new ProductDetailsService on every get(); nothing is cached.
 */
public final class ProductDetailsServiceFactory implements e_2<ProductDetailsService> {
  private final j_2<ProductDetailsApi> apiProvider;

  private ProductDetailsServiceFactory(j_2<ProductDetailsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ProductDetailsServiceFactory create(j_2<ProductDetailsApi> apiProvider) {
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
