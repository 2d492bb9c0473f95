/*
 * Dagger factory that fetches an OkHttpClient and a Gson from their providers on every get and
 * passes them to NetworkModule.provideSolbelioRetrofit. Each call builds a new Retrofit, and any
 * reuse is left to whatever wraps this factory.
 */
package app.di7;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite its name, this returns the Retrofit from provideSolbelioRetrofit, with the fixed media
 * base URL, not the apiHost one.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> arg0Provider;

  private final Provider<Gson> arg1Provider;

  private RetrofitFactory(Provider<OkHttpClient> arg0Provider, Provider<Gson> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(arg0Provider.get(), arg1Provider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> arg0, Provider<Gson> arg1) {
    return new RetrofitFactory(arg0, arg1);
  }

  /**
   * Static, so code that already holds a client and a Gson can build the Retrofit without creating
   * the factory.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSolbelioRetrofit(okHttpClient, gson));
  }
}
