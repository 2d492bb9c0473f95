/*
 * Supplies Service2 for Dagger by passing the ApiClient from storeProvider to
 * DefaultFeatureModule.asService, and rejects a null result.
 */
package factories;

import app.homepage.video.ApiClient;
import app.homepage2.Service2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<Service2> {
  private final DefaultFeatureModule module;

  private final Provider<ApiClient> storeProvider;

  private ServiceFactory(DefaultFeatureModule module, Provider<ApiClient> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public Service2 get() {
    return provideService(module, storeProvider.get());
  }

  public static ServiceFactory create(DefaultFeatureModule module,
      Provider<ApiClient> storeProvider) {
    return new ServiceFactory(module, storeProvider);
  }

  public static Service2 provideService(DefaultFeatureModule instance, ApiClient store) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if asService returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.asService(store));
  }
}
