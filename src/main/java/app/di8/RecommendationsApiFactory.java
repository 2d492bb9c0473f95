package app.di8;

import com.evtetra.api.RecommendationsApi;

import yq0.e_2;
import yq0.j_2;

/**
 * The only API factory shown that takes a Retrofit instance directly, such as the one
 * RetrofitFactory builds.
 */
public final class RecommendationsApiFactory implements e_2<RecommendationsApi> {
    private final j_2<retrofit2.Retrofit> retrofitProvider;

    private RecommendationsApiFactory(j_2<retrofit2.Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RecommendationsApi get() {
        return provide(retrofitProvider.get());
    }

    public static RecommendationsApiFactory create(j_2<retrofit2.Retrofit> retrofitProvider) {
        return new RecommendationsApiFactory(retrofitProvider);
    }

    public static RecommendationsApi provide(retrofit2.Retrofit retrofit) {
        // Each get() resolves the Retrofit provider again before building the API.
        return yq0.i_2.d(NetworkModule.provideRecommendationsApi(retrofit));
    }
}
