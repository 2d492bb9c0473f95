/*
 * Dagger-style factory for ProductDetailsHolder. It holds providers for a product id string and a
 * ProductDetailsApi, and each get asks both for a value and builds a new holder through
 * newInstance. The constructor is private, so the factory can only be built through create.
 */
package deeplink;

import com.evtetra.network.productdetail.ProductDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailsFactory implements Factory<ProductDetailsHolder> {
    private final Provider<String> productIdProvider;

    private final Provider<ProductDetailsApi> apiProvider;

    private ProductDetailsFactory(Provider<String> productIdProvider, Provider<ProductDetailsApi> apiProvider) {
        this.productIdProvider = productIdProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public ProductDetailsHolder get() {
        return newInstance(productIdProvider.get(), apiProvider.get());
    }

    public static ProductDetailsFactory create(Provider<String> productIdProvider, Provider<ProductDetailsApi> apiProvider) {
        return new ProductDetailsFactory(productIdProvider, apiProvider);
    }

    public static ProductDetailsHolder newInstance(String productId, ProductDetailsApi api) {
        return new ProductDetailsHolder(productId, api);
    }
}
