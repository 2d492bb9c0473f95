package app.di8;

import com.evtetra.v2.reviews.api.ProductReviewsApi;

import di.factories.ProductReviewsApiHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies ProductReviewsApi from a ProductReviewsApiHolder, a separate holder type from the one
 * ReviewApiFactory uses.
 */
public final class ProductReviewsApiFactory implements e_2<ProductReviewsApi> {
    private final j_2<ProductReviewsApiHolder> retrofitProvider;

    private ProductReviewsApiFactory(j_2<ProductReviewsApiHolder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductReviewsApi get() {
        return provide(retrofitProvider.get());
    }

    public static ProductReviewsApiFactory create(
            j_2<ProductReviewsApiHolder> retrofitProvider) {
        return new ProductReviewsApiFactory(retrofitProvider);
    }

    public static ProductReviewsApi provide(
            ProductReviewsApiHolder retrofit) {
        // Called through NetworkModule.INSTANCE, and the result goes through yq0.i_2.d.
        return yq0.i_2.d(
                NetworkModule.INSTANCE.provideProductReviewsApi(retrofit));
    }
}
