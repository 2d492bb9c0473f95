package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a ProductHealthWarningsStorage from preferences and Gson, both fetched from their
 * providers on every get().
 */
public final class GsonPreferenceFactory implements e_2<ProductHealthWarningsStorage> {
  private final j_2<SharedPreferences> preferencesProvider;

  private final j_2<Gson> gsonProvider;

  private GsonPreferenceFactory(j_2<SharedPreferences> preferencesProvider,
      j_2<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductHealthWarningsStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  /**
   * A new factory is returned per call; nothing is cached here.
   */
  public static GsonPreferenceFactory create(j_2<SharedPreferences> preferencesProvider,
      j_2<Gson> gsonProvider) {
    return new GsonPreferenceFactory(preferencesProvider, gsonProvider);
  }

  public static ProductHealthWarningsStorage newInstance(SharedPreferences preferences,
      Gson gson) {
    return new ProductHealthWarningsStorage(preferences, gson);
  }
}
