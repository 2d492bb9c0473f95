package app.di8;

import com.evtetra.productdetail.restapi.ReviewApi;

import di.factories.JpProductReviewsApiHolder;

import yq0.e_2;
import yq0.j_2;

/**
 * Supplies ReviewApi from a JpProductReviewsApiHolder, which is resolved from its provider on
 * every get() call.
 */
public final class ReviewApiFactory implements e_2<ReviewApi> {
    private final j_2<JpProductReviewsApiHolder> retrofitProvider;

    private ReviewApiFactory(j_2<JpProductReviewsApiHolder> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ReviewApi get() {
        return provide(retrofitProvider.get());
    }

    public static ReviewApiFactory create(
            j_2<JpProductReviewsApiHolder> retrofitProvider) {
        return new ReviewApiFactory(retrofitProvider);
    }

    public static ReviewApi provide(JpProductReviewsApiHolder retrofit) {
        // The result goes through yq0.i_2.d before being returned.
        return yq0.i_2.d(NetworkModule.provideReviewApi(retrofit));
    }
}
