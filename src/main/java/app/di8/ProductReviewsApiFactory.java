/*
 * Produces ProductReviewsApi from a ProductReviewsApiHolder. get resolves the holder from its
 * provider and hands it to the static provide, which calls NetworkModule.
 */
package app.di8;

import com.evtetra.v2.reviews.api.ProductReviewsApi;

import di.factories.ProductReviewsApiHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductReviewsApiFactory implements Factory<ProductReviewsApi> {
    private final Provider<ProductReviewsApiHolder> retrofitProvider;

    private ProductReviewsApiFactory(Provider<ProductReviewsApiHolder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProductReviewsApi get() {
        // The holder is fetched again on every get, and the factory keeps no instance of its own,
        // so any reuse comes from the provider binding.
        return provide(retrofitProvider.get());
    }

    public static ProductReviewsApiFactory create(
            Provider<ProductReviewsApiHolder> retrofitProvider) {
        // create stores the provider without calling it, so no holder is obtained until get runs.
        return new ProductReviewsApiFactory(retrofitProvider);
    }

    public static ProductReviewsApi provide(
            ProductReviewsApiHolder retrofit) {
        // Called through NetworkModule.INSTANCE, and the result goes through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                NetworkModule.INSTANCE.provideProductReviewsApi(retrofit));
    }
}
