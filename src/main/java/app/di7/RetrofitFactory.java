package app.di7;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Despite its name, this returns the Retrofit from provideSolbelioRetrofit, with the fixed media
 * base URL, not the apiHost one.
 */
public final class RetrofitFactory implements e_2<Retrofit> {
  private final j_2<OkHttpClient> arg0Provider;

  private final j_2<Gson> arg1Provider;

  private RetrofitFactory(j_2<OkHttpClient> arg0Provider, j_2<Gson> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(arg0Provider.get(), arg1Provider.get());
  }

  public static RetrofitFactory create(j_2<OkHttpClient> arg0, j_2<Gson> arg1) {
    return new RetrofitFactory(arg0, arg1);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return i_2.d(NetworkModule.provideSolbelioRetrofit(okHttpClient, gson));
  }
}
