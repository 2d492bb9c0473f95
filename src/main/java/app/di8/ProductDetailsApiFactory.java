/*
 * Supplies ProductDetailsApi by passing a ProductDetailsApiProvider, resolved from the held
 * provider, to NetworkModule.provideProductDetailsApi. The result is null-checked before it is
 * returned.
 */
package app.di8;

import com.evtetra.network.productdetail.ProductDetailsApi;

import app.productdetail.api.ProductDetailsApiProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductDetailsApiFactory implements Factory<ProductDetailsApi> {
    private final Provider<ProductDetailsApiProvider> retrofitProvider;

    private ProductDetailsApiFactory(Provider<ProductDetailsApiProvider> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductDetailsApi get() {
        // get is the only place in this factory where the provider is resolved; callers that
        // already have an instance can call provide directly.
        return provide(retrofitProvider.get());
    }

    public static ProductDetailsApiFactory create(
            Provider<ProductDetailsApiProvider> retrofitProvider) {
        return new ProductDetailsApiFactory(retrofitProvider);
    }

    public static ProductDetailsApi provide(ProductDetailsApiProvider retrofit) {
        // A new provider instance is resolved for each call unless the Provider itself caches.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideProductDetailsApi(retrofit));
    }
}
