/*
 * Creates the Retrofit instance by collecting an OkHttpClient, a NullableBodyConverterFactory, a
 * GsonConverterFactory and an RxJava3CallAdapterFactory from their providers and passing them, in
 * that order, to ApiModule.provideRetrofit. The factory stores only the providers, so each get()
 * resolves all four again and rebuilds through the module; whether one Retrofit is shared depends
 * on scoping outside this class.
 */
package app.di;

import app.checkout5.NullableBodyConverterFactory;
import app.network.gson.GsonConverterFactory;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RetrofitFactory2 implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpProvider;

  /**
   * Go by the types here: configProvider supplies the NullableBodyConverterFactory,
   * callAdapterProvider the GsonConverterFactory, and converterProvider the
   * RxJava3CallAdapterFactory.
   */
  private final Provider<NullableBodyConverterFactory> configProvider;

  private final Provider<GsonConverterFactory> callAdapterProvider;

  private final Provider<RxJava3CallAdapterFactory> converterProvider;

  private RetrofitFactory2(Provider<OkHttpClient> okHttpProvider,
      Provider<NullableBodyConverterFactory> configProvider,
      Provider<GsonConverterFactory> callAdapterProvider,
      Provider<RxJava3CallAdapterFactory> converterProvider) {
    this.okHttpProvider = okHttpProvider;
    this.configProvider = configProvider;
    this.callAdapterProvider = callAdapterProvider;
    this.converterProvider = converterProvider;
  }

  public static RetrofitFactory2 create(Provider<OkHttpClient> okHttpProvider,
      Provider<NullableBodyConverterFactory> configProvider,
      Provider<GsonConverterFactory> callAdapterProvider,
      Provider<RxJava3CallAdapterFactory> converterProvider) {
    return new RetrofitFactory2(okHttpProvider, configProvider, callAdapterProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient httpClient,
      NullableBodyConverterFactory config, GsonConverterFactory callAdapter,
      RxJava3CallAdapterFactory converter) {
    // Throws NullPointerException if ApiModule returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideRetrofit(httpClient, config, callAdapter, converter));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpProvider.get(), configProvider.get(), callAdapterProvider.get(), converterProvider.get());
  }
}
