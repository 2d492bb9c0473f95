/*
 * Adapts NetworkModule.provideBranoTixApi to Dagger's Factory interface. create() stores the
 * client provider and the converter provider. Each get() resolves both and passes them to the
 * static provide method. Nothing here caches a result, so each get() returns whatever the module
 * builds from the current provider values.
 */
package app.di7;

import com.evtetra.network.retailmedianetwork.BranoTixNetworkApi;

import app.network.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds BranoTixNetworkApi from the client and converter providers, both resolved on each
 * get(). Note that the module method is named provideBranoTixApi, not
 * provideBranoTixNetworkApi.
 */
public final class BranoTixNetworkApiFactory implements Factory<BranoTixNetworkApi> {
  private final Provider<OkHttpClient> client;

  private final Provider<GsonConverterFactory> factory;

  private BranoTixNetworkApiFactory(Provider<OkHttpClient> client,
      Provider<GsonConverterFactory> factory) {
    this.client = client;
    this.factory = factory;
  }

  @Override
  public BranoTixNetworkApi get() {
    return provideBranoTixNetworkApi(client.get(), factory.get());
  }

  public static BranoTixNetworkApiFactory create(Provider<OkHttpClient> client,
      Provider<GsonConverterFactory> factory) {
    return new BranoTixNetworkApiFactory(client, factory);
  }

  public static BranoTixNetworkApi provideBranoTixNetworkApi(OkHttpClient client,
      GsonConverterFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // consumer never receives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideBranoTixApi(client, factory));
  }
}
