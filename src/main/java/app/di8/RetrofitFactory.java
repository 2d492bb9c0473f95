/*
 * Assembles a Retrofit from an OkHttpClient, an RxJava3CallAdapterFactory and the app's
 * GsonConverterFactory, each resolved from its own provider and passed to
 * NetworkModule.provideRetrofit. Because all three arrive through providers, none of them is
 * obtained until get runs.
 */
package app.di8;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetrofitFactory implements Factory<retrofit2.Retrofit> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<RxJava3CallAdapterFactory> retrofitConfigProvider;

    private final Provider<app.network.gson.GsonConverterFactory> converterConfigProvider;

    private RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
            Provider<RxJava3CallAdapterFactory> retrofitConfigProvider,
            Provider<app.network.gson.GsonConverterFactory> converterConfigProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitConfigProvider = retrofitConfigProvider;
        this.converterConfigProvider = converterConfigProvider;
    }

    @Override
    public retrofit2.Retrofit get() {
        // Arguments are resolved left to right (client, call adapter factory, converter factory).
        // An exception from an earlier provider means the later ones are never asked and no
        // Retrofit is built.
        return provide(okHttpClientProvider.get(), retrofitConfigProvider.get(), converterConfigProvider.get());
    }

    /**
     * create neither resolves nor checks the providers, so a null provider only shows up when get
     * calls it.
     */
    public static RetrofitFactory create(
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<RxJava3CallAdapterFactory> retrofitConfigProvider,
            Provider<app.network.gson.GsonConverterFactory> converterConfigProvider) {
        return new RetrofitFactory(okHttpClientProvider, retrofitConfigProvider, converterConfigProvider);
    }

    public static retrofit2.Retrofit provide(OkHttpClient okHttpClient, RxJava3CallAdapterFactory retrofitConfig,
            app.network.gson.GsonConverterFactory converterConfig) {
        // The module's result is passed through dagger.internal.Preconditions.checkNotNullFromProvides before being returned, so callers
        // receive whatever that wrapper hands back.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofit(okHttpClient, retrofitConfig, converterConfig));
    }
}
