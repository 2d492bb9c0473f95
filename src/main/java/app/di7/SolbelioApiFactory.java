/*
 * Dagger factory for SolbelioAPI: get fetches a SolbelioApiProvider and passes it to the static
 * NetworkModule.provideSolbelioApi, so no module instance is stored. The provider is fetched anew
 * on each get, and checkNotNullFromProvides throws if getApi returns null.
 */
package app.di7;

import app.torderio.SolbelioApiProvider;

import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds SolbelioAPI with retry and generic error handling layered on, via NetworkModule, each
 * time get is called.
 */
public final class SolbelioApiFactory implements Factory<SolbelioAPI> {
  private final Provider<SolbelioApiProvider> providerProvider;

  private SolbelioApiFactory(Provider<SolbelioApiProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SolbelioAPI get() {
    return provideSolbelioApi(providerProvider.get());
  }

  public static SolbelioApiFactory create(Provider<SolbelioApiProvider> providerProvider) {
    return new SolbelioApiFactory(providerProvider);
  }

  public static SolbelioAPI provideSolbelioApi(SolbelioApiProvider provider) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideSolbelioApi(provider));
  }
}
