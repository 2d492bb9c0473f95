package app.checkout10;

import com.google.gson.Gson;
import com.evtetra.common.auth.AuthenticationStorage;

import config.AppConfiguration;
import config.BuildConfigProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get call builds a purchase view model, resolving the build config, the app config, Gson and
 * the auth storage.
 */
public final class AuthGsonFactory implements e_2<RoktPurchaseViewModel> {
  private final j_2<BuildConfigProvider> apiProvider;

  private final j_2<AppConfiguration> configProvider;

  private final j_2<Gson> gsonProvider;

  private final j_2<AuthenticationStorage> authStorageProvider;

  private AuthGsonFactory(j_2<BuildConfigProvider> apiProvider,
      j_2<AppConfiguration> configProvider, j_2<Gson> gsonProvider,
      j_2<AuthenticationStorage> authStorageProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public RoktPurchaseViewModel get() {
    // The order must match the constructor: build config, app config, Gson, then auth storage.
    return newInstance(apiProvider.get(), configProvider.get(), gsonProvider.get(), authStorageProvider.get());
  }

  public static AuthGsonFactory create(j_2<BuildConfigProvider> apiProvider,
      j_2<AppConfiguration> configProvider, j_2<Gson> gsonProvider,
      j_2<AuthenticationStorage> authStorageProvider) {
    return new AuthGsonFactory(apiProvider, configProvider, gsonProvider, authStorageProvider);
  }

  /**
   * The build config provider is passed to the view model under the name api.
   */
  public static RoktPurchaseViewModel newInstance(BuildConfigProvider api,
      AppConfiguration config, Gson gson, AuthenticationStorage authStorage) {
    return new RoktPurchaseViewModel(api, config, gson, authStorage);
  }
}
