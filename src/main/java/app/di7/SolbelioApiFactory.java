package app.di7;

import app.torderio.SolbelioApiProvider;

import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Builds SolbelioAPI with retry and generic error handling layered on, via NetworkModule, each
 * time get is called.
 */
public final class SolbelioApiFactory implements e_2<SolbelioAPI> {
  private final j_2<SolbelioApiProvider> providerProvider;

  private SolbelioApiFactory(j_2<SolbelioApiProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SolbelioAPI get() {
    return provideSolbelioApi(providerProvider.get());
  }

  public static SolbelioApiFactory create(j_2<SolbelioApiProvider> providerProvider) {
    return new SolbelioApiFactory(providerProvider);
  }

  public static SolbelioAPI provideSolbelioApi(SolbelioApiProvider provider) {
    return i_2.d(NetworkModule.provideSolbelioApi(provider));
  }
}
