/*
 * Supplies ReviewApi by resolving a JpProductReviewsApiHolder and passing it to
 * NetworkModule.provideReviewApi. get and the static provide follow the same path, and provide can
 * be used without a provider.
 */
package app.di8;

import com.evtetra.productdetail.restapi.ReviewApi;

import di.factories.JpProductReviewsApiHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewApiFactory implements Factory<ReviewApi> {
    private final Provider<JpProductReviewsApiHolder> retrofitProvider;

    private ReviewApiFactory(Provider<JpProductReviewsApiHolder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReviewApi get() {
        // The holder provider is queried on every call, so this factory keeps no ReviewApi between
        // calls.
        return provide(retrofitProvider.get());
    }

    public static ReviewApiFactory create(
            Provider<JpProductReviewsApiHolder> retrofitProvider) {
        return new ReviewApiFactory(retrofitProvider);
    }

    public static ReviewApi provide(JpProductReviewsApiHolder retrofit) {
        // The result goes through dagger.internal.Preconditions.checkNotNullFromProvides before being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideReviewApi(retrofit));
    }
}
