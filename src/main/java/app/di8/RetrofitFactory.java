package app.di8;

import encoding.FieldEncoder;

import okhttp3.OkHttpClient;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds the Retrofit instance from three providers; each get() call resolves all three and builds
 * a fresh result, so any caching must come from the providers or the enclosing scope.
 */
public final class RetrofitFactory implements e_2<retrofit2.Retrofit> {
    private final j_2<OkHttpClient> okHttpClientProvider;

    private final j_2<FieldEncoder> retrofitConfigProvider;

    private final j_2<l11.a_2> converterConfigProvider;

    private RetrofitFactory(j_2<OkHttpClient> okHttpClientProvider,
            j_2<FieldEncoder> retrofitConfigProvider,
            j_2<l11.a_2> converterConfigProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitConfigProvider = retrofitConfigProvider;
        this.converterConfigProvider = converterConfigProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        return provide(okHttpClientProvider.get(), retrofitConfigProvider.get(), converterConfigProvider.get());
    }

    public static RetrofitFactory create(
            j_2<OkHttpClient> okHttpClientProvider,
            j_2<FieldEncoder> retrofitConfigProvider,
            j_2<l11.a_2> converterConfigProvider) {
        return new RetrofitFactory(okHttpClientProvider, retrofitConfigProvider, converterConfigProvider);
    }

    public static retrofit2.Retrofit provide(OkHttpClient okHttpClient, FieldEncoder retrofitConfig,
            l11.a_2 converterConfig) {
        // The module's result is passed through yq0.i_2.d before being returned, so callers
        // receive whatever that wrapper hands back.
        return yq0.i_2.d(NetworkModule.provideRetrofit(okHttpClient, retrofitConfig, converterConfig));
    }
}
