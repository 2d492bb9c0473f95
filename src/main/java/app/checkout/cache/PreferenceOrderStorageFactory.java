package app.checkout.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.resource.ConfigProvider;
import yq0.e_2;
import yq0.j_2;

/**
 * Provider-style factory: each get() builds a new PreferenceOrderStorage from the current provider
 * values.
 */
public final class PreferenceOrderStorageFactory implements e_2<PreferenceOrderStorage> {
  private final j_2<SharedPreferences> preferencesProvider;

  private final j_2<Gson> gsonProvider;

  private final j_2<ConfigProvider> requestContextProvider;

  private PreferenceOrderStorageFactory(j_2<SharedPreferences> preferencesProvider,
      j_2<Gson> gsonProvider, j_2<ConfigProvider> requestContextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.requestContextProvider = requestContextProvider;
  }

  @Override
  public PreferenceOrderStorage get() {
    // Providers are read on every call, never cached in this factory.
    return newInstance(preferencesProvider.get(), gsonProvider.get(), requestContextProvider.get());
  }

  public static PreferenceOrderStorageFactory create(
      j_2<SharedPreferences> preferencesProvider, j_2<Gson> gsonProvider,
      j_2<ConfigProvider> requestContextProvider) {
    return new PreferenceOrderStorageFactory(preferencesProvider, gsonProvider, requestContextProvider);
  }

  /**
   * Static path for building the storage without providers.
   */
  public static PreferenceOrderStorage newInstance(SharedPreferences preferences, Gson gson,
      ConfigProvider requestContext) {
    return new PreferenceOrderStorage(preferences, gson, requestContext);
  }
}
