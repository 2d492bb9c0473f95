/*
 * Dagger factory that builds CartBoBackupStorage from a SharedPreferences provider and a Gson
 * provider. create wraps the providers once, and each get call asks both providers and constructs
 * a fresh storage through newInstance.
 */
package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartBoBackupStorageFactory implements Factory<CartBoBackupStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private CartBoBackupStorageFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CartBoBackupStorage get() {
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static CartBoBackupStorageFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new CartBoBackupStorageFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Builds directly from ready instances and skips the providers; get delegates here, so both
   * paths construct the storage the same way.
   */
  public static CartBoBackupStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new CartBoBackupStorage(preferences, gson);
  }
}
