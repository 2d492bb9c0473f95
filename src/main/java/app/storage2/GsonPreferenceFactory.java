/*
 * Produces ProductHealthWarningsStorage objects by passing SharedPreferences and Gson into their
 * constructor. create() only records the two providers; every get() resolves both again and calls
 * newInstance(), so each call yields a separate storage object, and nothing is cached in this
 * factory.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GsonPreferenceFactory implements Factory<ProductHealthWarningsStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private GsonPreferenceFactory(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProductHealthWarningsStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static GsonPreferenceFactory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new GsonPreferenceFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Argument order matches the storage constructor: preferences first, then Gson.
   */
  public static ProductHealthWarningsStorage newInstance(SharedPreferences preferences,
      Gson gson) {
    return new ProductHealthWarningsStorage(preferences, gson);
  }
}
