/*
 * Dagger factory that turns one ProductDetailsApi provider into RelatedItemsFetcher instances.
 * create() stores the provider, and get() pulls the API from it and passes it to newInstance,
 * which callers can also use directly when they already hold an API.
 */
package productdetail;

import com.evtetra.network.productdetail.ProductDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RelatedItemsFetcher on every get(); nothing is cached.
 */
public final class ProductDetailsServiceFactory implements Factory<RelatedItemsFetcher> {
  private final Provider<ProductDetailsApi> apiProvider;

  private ProductDetailsServiceFactory(Provider<ProductDetailsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ProductDetailsServiceFactory create(Provider<ProductDetailsApi> apiProvider) {
    return new ProductDetailsServiceFactory(apiProvider);
  }

  public static RelatedItemsFetcher newInstance(ProductDetailsApi api) {
    return new RelatedItemsFetcher(api);
  }

  @Override
  public RelatedItemsFetcher get() {
    return newInstance(apiProvider.get());
  }
}
