/*
 * Supplies a ServiceUtilitiesApi by passing a ServiceUtilitiesApiBuilder, resolved on each get()
 * call, to ApiModule.provideServiceUtilitiesApi. The factory caches nothing, so how often the API
 * object is built depends on that module method and on the scope the component gives this binding.
 */
package app.di;

import app.api.builders.ServiceUtilitiesApiBuilder;
import com.evtetra.restapi.ServiceUtilitiesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceUtilitiesApiFactory implements Factory<ServiceUtilitiesApi> {
  /**
   * This provider yields the builder, not the finished API.
   */
  private final Provider<ServiceUtilitiesApiBuilder> apiProvider;

  private ServiceUtilitiesApiFactory(Provider<ServiceUtilitiesApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ServiceUtilitiesApiFactory create(
      Provider<ServiceUtilitiesApiBuilder> apiProvider) {
    return new ServiceUtilitiesApiFactory(apiProvider);
  }

  /**
   * The builder is passed to ApiModule unchanged, and the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ServiceUtilitiesApi provideServiceUtilitiesApi(ServiceUtilitiesApiBuilder api) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideServiceUtilitiesApi(api));
  }

  @Override
  public ServiceUtilitiesApi get() {
    return provideServiceUtilitiesApi(apiProvider.get());
  }
}
