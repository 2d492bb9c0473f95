/*
 * Builds a ProgramDataApi from an OkHttpClient and a GsonConverterFactory through
 * NetworkModule.provideProgramDataApi. The factory holds only the two providers and caches
 * nothing. Each get() resolves them and builds again, and a null from the module throws a
 * NullPointerException.
 */
package app.di7;

import com.evtetra.CyneRen.ProgramDataApi;

import app.network.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProgramDataApiFactory implements Factory<ProgramDataApi> {
  private final Provider<OkHttpClient> client;

  private final Provider<GsonConverterFactory> factory;

  private ProgramDataApiFactory(Provider<OkHttpClient> client, Provider<GsonConverterFactory> factory) {
    this.client = client;
    this.factory = factory;
  }

  @Override
  public ProgramDataApi get() {
    // Both providers are resolved in argument order, client first, before the module builds the
    // API.
    return provideProgramDataApi(client.get(), factory.get());
  }

  public static ProgramDataApiFactory create(Provider<OkHttpClient> client,
      Provider<GsonConverterFactory> factory) {
    return new ProgramDataApiFactory(client, factory);
  }

  public static ProgramDataApi provideProgramDataApi(OkHttpClient client,
      GsonConverterFactory factory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideProgramDataApi(client, factory));
  }
}
