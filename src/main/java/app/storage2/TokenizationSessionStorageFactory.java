package app.storage2;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing TokenizationSessionStorage from SharedPreferences and Gson.
 */
public final class TokenizationSessionStorageFactory implements Factory<TokenizationSessionStorage> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private TokenizationSessionStorageFactory(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenizationSessionStorage get() {
    // Both dependencies are fetched per call, and a new storage is built each time.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static TokenizationSessionStorageFactory create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new TokenizationSessionStorageFactory(preferencesProvider, gsonProvider);
  }

  /**
   * Static constructor helper used by generated code to build the storage directly.
   */
  public static TokenizationSessionStorage newInstance(SharedPreferences preferences, Gson gson) {
    return new TokenizationSessionStorage(preferences, gson);
  }
}
