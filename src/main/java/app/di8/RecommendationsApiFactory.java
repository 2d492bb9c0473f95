/*
 * Builds RecommendationsApi from a Retrofit instance through
 * NetworkModule.provideRecommendationsApi. get resolves Retrofit from the held provider on each
 * call.
 */
package app.di8;

import com.evtetra.api.RecommendationsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecommendationsApiFactory implements Factory<RecommendationsApi> {
    private final Provider<retrofit2.Retrofit> retrofitProvider;

    private RecommendationsApiFactory(Provider<retrofit2.Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RecommendationsApi get() {
        return provide(retrofitProvider.get());
    }

    public static RecommendationsApiFactory create(Provider<retrofit2.Retrofit> retrofitProvider) {
        return new RecommendationsApiFactory(retrofitProvider);
    }

    public static RecommendationsApi provide(retrofit2.Retrofit retrofit) {
        // If the module returns null, Dagger's check throws a NullPointerException instead of
        // returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRecommendationsApi(retrofit));
    }
}
