/*
 * Dagger factory that assembles Retrofit through NetworkModule.createRetrofit from three provided
 * values. Each get() reads the OkHttpClient, Moshi and PreferenceStore providers in that order and
 * passes them straight through. Nothing is cached, and a null Retrofit from the module throws
 * NullPointerException.
 */
package di.providers3;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import preferences.PreferenceStore;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from an OkHttpClient, Moshi and a PreferenceStore. Despite its name,
 * sessionProvider supplies the Moshi instance.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
    private final dagger.internal.Provider<OkHttpClient> okHttpProvider;
    private final dagger.internal.Provider<Moshi> sessionProvider;
    private final dagger.internal.Provider<PreferenceStore> preferenceStoreProvider;

    public RetrofitFactory(dagger.internal.Provider<OkHttpClient> provider, dagger.internal.Provider<Moshi> provider2, dagger.internal.Provider<PreferenceStore> provider3) {
        this.okHttpProvider = provider;
        this.sessionProvider = provider2;
        this.preferenceStoreProvider = provider3;
    }

    public static RetrofitFactory create(dagger.internal.Provider<OkHttpClient> provider, dagger.internal.Provider<Moshi> provider2, dagger.internal.Provider<PreferenceStore> provider3) {
        return new RetrofitFactory(provider, provider2, provider3);
    }

    /**
     * The analytics parameter is the Moshi instance, passed to the module as its second argument.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi analytics, PreferenceStore preferenceStore) {
        return Preconditions.checkNotNull(NetworkModule.INSTANCE.createRetrofit(okHttpClient, analytics, preferenceStore));
    }

    @Override // Provider
    public Retrofit get() {
        return provideRetrofit(this.okHttpProvider.get(), this.sessionProvider.get(), this.preferenceStoreProvider.get());
    }
}
