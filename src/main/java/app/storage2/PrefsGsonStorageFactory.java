/*
 * Dagger factory that builds CheckoutFlowStorage from a SharedPreferences provider and a Gson
 * provider. create keeps both providers, and every get resolves them and constructs a new storage
 * through newInstance.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsGsonStorageFactory implements Factory<CheckoutFlowStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private PrefsGsonStorageFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CheckoutFlowStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static PrefsGsonStorageFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new PrefsGsonStorageFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Direct construction with ready instances; get goes through here, so both paths pass the
   * preferences first and Gson second.
   */
  public static CheckoutFlowStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new CheckoutFlowStorage(preferences, gson);
  }
}
