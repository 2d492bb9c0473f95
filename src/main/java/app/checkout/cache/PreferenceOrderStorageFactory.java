/*
 * Dagger factory for PreferenceOrderStorage. It holds providers for preferences, Gson and the
 * config provider. Each get() pulls one value from each provider and builds a new storage from
 * them.
 */
package app.checkout.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import resource.ConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PreferenceOrderStorageFactory implements Factory<PreferenceOrderStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigProvider> requestContextProvider;

  /**
   * Private, so instances come only through create().
   */
  private PreferenceOrderStorageFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<ConfigProvider> requestContextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.requestContextProvider = requestContextProvider;
  }

  @Override
  public PreferenceOrderStorage get() {
    // Providers are queried on every call. Whether they return shared or fresh objects depends on
    // how they were bound.
    return newInstance(preferencesProvider.get(), gsonProvider.get(), requestContextProvider.get());
  }

  public static PreferenceOrderStorageFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<ConfigProvider> requestContextProvider) {
    return new PreferenceOrderStorageFactory(preferencesProvider, gsonProvider, requestContextProvider);
  }

  /**
   * Lets callers build the storage directly from ready values without going through providers.
   */
  public static PreferenceOrderStorage newInstance(SharedPreferences preferences, Gson gson,
      ConfigProvider requestContext) {
    return new PreferenceOrderStorage(preferences, gson, requestContext);
  }
}
