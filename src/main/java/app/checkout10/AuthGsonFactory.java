/*
 * Builds RoktPurchaseViewModel instances for a Dagger-style object graph from four providers: a
 * BuildConfigProvider, an AppConfiguration, a Gson and an AuthenticationStorage. The static create
 * method wraps the providers, and get resolves each one and hands the four values to newInstance,
 * which calls the view model constructor in that same order.
 */
package app.checkout10;

import com.google.gson.Gson;
import com.evtetra.common.auth.AuthenticationStorage;

import config.AppConfiguration;
import config.BuildConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthGsonFactory implements Factory<RoktPurchaseViewModel> {
  private final Provider<BuildConfigProvider> apiProvider;

  private final Provider<AppConfiguration> configProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthenticationStorage> authStorageProvider;

  private AuthGsonFactory(Provider<BuildConfigProvider> apiProvider,
      Provider<AppConfiguration> configProvider, Provider<Gson> gsonProvider,
      Provider<AuthenticationStorage> authStorageProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.gsonProvider = gsonProvider;
    this.authStorageProvider = authStorageProvider;
  }

  @Override
  public RoktPurchaseViewModel get() {
    // The providers are asked again on every call, and newInstance always constructs a new view
    // model, so two calls never return the same object.
    return newInstance(apiProvider.get(), configProvider.get(), gsonProvider.get(), authStorageProvider.get());
  }

  public static AuthGsonFactory create(Provider<BuildConfigProvider> apiProvider,
      Provider<AppConfiguration> configProvider, Provider<Gson> gsonProvider,
      Provider<AuthenticationStorage> authStorageProvider) {
    return new AuthGsonFactory(apiProvider, configProvider, gsonProvider, authStorageProvider);
  }

  public static RoktPurchaseViewModel newInstance(BuildConfigProvider api,
      AppConfiguration config, Gson gson, AuthenticationStorage authStorage) {
    return new RoktPurchaseViewModel(api, config, gson, authStorage);
  }
}
