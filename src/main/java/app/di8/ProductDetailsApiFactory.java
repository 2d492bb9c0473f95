package app.di8;

import com.evtetra.network.productdetail.ProductDetailsApi;

import app.productdetail.api.ProductDetailsApiProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies ProductDetailsApi from a ProductDetailsApiProvider; despite the field name, no Retrofit
 * is passed in directly.
 */
public final class ProductDetailsApiFactory implements e_2<ProductDetailsApi> {
    private final j_2<ProductDetailsApiProvider> retrofitProvider;

    private ProductDetailsApiFactory(j_2<ProductDetailsApiProvider> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductDetailsApi get() {
        return provide(retrofitProvider.get());
    }

    public static ProductDetailsApiFactory create(
            j_2<ProductDetailsApiProvider> retrofitProvider) {
        return new ProductDetailsApiFactory(retrofitProvider);
    }

    public static ProductDetailsApi provide(ProductDetailsApiProvider retrofit) {
        // A new provider instance is resolved for each call unless the j_2 itself caches.
        return yq0.i_2.d(NetworkModule.provideProductDetailsApi(retrofit));
    }
}
