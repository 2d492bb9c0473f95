/*
 * Builds a Retrofit instance from an OkHttpClient and a Gson via NetworkModule.provideRetrofit.
 * AemContentApiFactory takes a Retrofit of this type to create its API.
 */
package app.di7;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory2 implements Factory<Retrofit> {
	private final Provider<OkHttpClient> clientProvider;
    private final Provider<Gson> gsonProvider;

	private RetrofitFactory2(Provider<OkHttpClient> clientProvider,
							Provider<Gson> gsonProvider) {
		this.clientProvider = clientProvider;
		this.gsonProvider = gsonProvider;
	}

	@Override
	public Retrofit get() {
		// The client is resolved before the Gson, and both are fetched again on every call.
		return provideRetrofit(clientProvider.get(), gsonProvider.get());
	}

	public static RetrofitFactory2 create(
			Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
		return new RetrofitFactory2(clientProvider, gsonProvider);
	}

	public static Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
		// A null from the module throws NullPointerException.
		return checkNotNullFromProvides(NetworkModule.provideRetrofit(client, gson));
	}
}
