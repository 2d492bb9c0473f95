package app.di;

import app.api.builders.ServiceUtilitiesApiBuilder;
import com.evtetra.restapi.ServiceUtilitiesApi;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies ServiceUtilitiesApi built from the builder that apiProvider yields.
 */
public final class ServiceUtilitiesApiFactory implements e_2<ServiceUtilitiesApi> {
  private final j_2<ServiceUtilitiesApiBuilder> apiProvider;

  private ServiceUtilitiesApiFactory(j_2<ServiceUtilitiesApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ServiceUtilitiesApiFactory create(
      j_2<ServiceUtilitiesApiBuilder> apiProvider) {
    return new ServiceUtilitiesApiFactory(apiProvider);
  }

  /**
   * The builder is passed to ApiModule unchanged, and the result goes through i_2.d.
   */
  public static ServiceUtilitiesApi provideServiceUtilitiesApi(ServiceUtilitiesApiBuilder api) {
    return i_2.d(ApiModule.provideServiceUtilitiesApi(api));
  }

  @Override
  public ServiceUtilitiesApi get() {
    return provideServiceUtilitiesApi(apiProvider.get());
  }
}
